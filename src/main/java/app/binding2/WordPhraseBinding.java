/*
 * Declares the word and phrase screen binding: two string variables, an included header binding
 * and four views. getSeniorLangString reads back the title variable and getJuniorLangString the
 * subtitle. WordPhraseBindingImpl implements the abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WordPhraseBinding extends ViewDataBinding {

    /**
     * Set through setSeniorLangString and setJuniorLangString, which also mark the binding dirty.
     * Writing the field alone schedules no rebind.
     */
    protected String subtitle;
    /**
     * Shown in titleView on the next binding pass after setSeniorLangString stores it;
     * getSeniorLangString returns it.
     */
    protected String title;
    @NonNull
    public final LayoutHeaderBinding header;
    @NonNull
    public final ImageView switchIcon;
    @NonNull
    public final RecyclerView wordPhraseList;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    protected WordPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeaderBinding header
        , ImageView switchIcon
        , RecyclerView wordPhraseList
        , TextView subtitleView
        , TextView titleView
    ) {
        // Forwards the binding component, root and local field count to ViewDataBinding, then
        // stores the header binding and the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.switchIcon = switchIcon;
        this.wordPhraseList = wordPhraseList;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setJuniorLangString(@Nullable String subtitle);
    public abstract void setSeniorLangString(@Nullable String title);
    @Nullable
    public String getJuniorLangString() {
        return subtitle;
    }
    @Nullable
    public String getSeniorLangString() {
        return title;
    }
}
