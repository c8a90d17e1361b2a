package util.support;

import java.util.ServiceConfigurationError;

/**
 * Creates provider instances from their classes.
 */
public final class ProviderFactory {

    /**
     * Returns a new instance of {@code providerClass}, cast to {@code providerClazz}, using
     * <ul>
     * <li>The constructor that takes no arguments</li>
     * </ul>
     */
    public static <T> T createProvider(Class<?> providerClass, Class<T> providerClazz) {
        try {
            // asSubclass fails unless providerClass extends or implements providerClazz, and
            // getConstructor needs a public constructor with no arguments.
            return providerClass
                    .asSubclass(providerClazz)
                    .getConstructor()
                    .newInstance();
        } catch (Exception e) {
            // All failures surface as ServiceConfigurationError, which catch (Exception) does not
            // intercept.
            throw new ServiceConfigurationError(
                    String.format("Provider %s could not be instantiated.", providerClass.getName()),
                    e);
        }
    }
}
