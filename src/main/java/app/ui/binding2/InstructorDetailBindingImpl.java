/*
 * Binds the instructor detail screen from an Instructor: the title, description and features as
 * string resource ids, and an image id for the picture. Eleven slots are mapped: six views found
 * by id, plus the root and four more. invalidateAll sets bit 2. executeBindings clears the flags
 * and, when bit 1 or bit 2 is set and an instructor is present, writes all four views. The layout
 * has no observable fields, so onFieldChange never marks it dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.instructor.ViewBindings;
import com.welletia.ViewIds;
import com.welletia.model.Instructor;

public class InstructorDetailBindingImpl extends InstructorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id-mapped views take slots 5 to 10 in the order listed here.
        sViewsWithIds.put(ViewIds.btnBack, 5);
        sViewsWithIds.put(ViewIds.txtTopbar, 6);
        sViewsWithIds.put(ViewIds.cardFeature, 7);
        sViewsWithIds.put(ViewIds.rvInputs, 8);
        sViewsWithIds.put(ViewIds.btnChat, 9);
        sViewsWithIds.put(ViewIds.txtWhatsapp, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public InstructorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private InstructorDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slots are cast in the superclass's parameter order, not in slot order, so each
        // position must stay matched to its parameter.
        super(component, view, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (FrameLayout) bindings[9],
                (CardView) bindings[7],
                (RecyclerView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[10]);

        // Tags are reset only on the root and on the four views that executeBindings writes.
        instructorImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        descriptionText.setTag(null);
        featuresText.setTag(null);
        titleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during the pass is kept for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        Instructor instructor = this.instructor;

        int title = 0;
        int desc = 0;
        int image = 0;
        int features = 0;

        // Mask 3 covers bit 1 and bit 2, the bit invalidateAll sets. With a null instructor the
        // views keep what they show.
        if ((flags & 3L) != 0 && instructor != null) {
            title = instructor.getTitle();
            desc = instructor.getDesc();
            image = instructor.getImage();
            features = instructor.getFeatures();
        }

        // Repeating the instructor check keeps the zero defaults from reaching the views. Example:
        // after invalidateAll the flags are 2, so 2 & 3 = 2, and with an instructor present all
        // four views are refreshed.
        if ((flags & 3L) != 0L && instructor != null) {
            ViewBindings.loadResourceImage(instructorImage, image);
            descriptionText.setText(desc);
            featuresText.setText(features);
            titleText.setText(title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Apart from the initial value, this is the only bit any method here sets, and it
            // falls inside mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }
}
