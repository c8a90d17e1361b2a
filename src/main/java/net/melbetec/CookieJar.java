/*
 * Abstract serializable cookie store contract: it reports whether it is enabled, supplies header
 * lists for a URI and flushes, and the last two may throw IOException.
 */
package net.melbetec;

import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.util.List;
import java.util.Map;

public abstract class CookieJar implements Serializable {

    private static final long serialVersionUID = 808575179767517313L;

    public abstract boolean isEnabled();

    public abstract Map<String, List<String>> getHeaders(URI uri) throws IOException;

    public abstract void flush() throws IOException;


}
