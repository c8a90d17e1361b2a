/*
 * Holds an included header binding and a QuizComponent view for a layout, storing both in public
 * final fields from the protected constructor. bindingComponent, root and localFieldCount go to
 * ViewDataBinding unchanged, and the class has no inflate method or binding logic of its own.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.landelor.reader.app2023.ui.common.component.QuizComponent;

/**
 * Binding for a layout with an included header and a quiz component.
 */
public abstract class QuizComponentBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeaderBinding layoutHeader;

    @NonNull
    public final QuizComponent quizComponent;

    protected QuizComponentBinding(Object bindingComponent, View root, int localFieldCount
            , LayoutHeaderBinding layoutHeader
            , QuizComponent quizComponent
    ) {
        super(bindingComponent, root, localFieldCount);

        this.layoutHeader = layoutHeader;

        this.quizComponent = quizComponent;

    }
}
