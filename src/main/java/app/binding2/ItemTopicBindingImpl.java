/*
 * Concrete binding for the topic card. Each of the four Topic setters stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits, reads the
 * photo, badge and title ids from each dirty topic, and pushes them to that topic's three views
 * through UiBindingAdapters. Bit 0x10 stands for a full refresh, so every group test also matches
 * it. The bits are not in topic order: thirdTopic owns 0x1, while first, second and fourth own
 * 0x2, 0x4 and 0x8.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.UiBindingAdapters;
import com.landelor.reader.app2023.R;
import com.landelor.reader.app2023.ui.home.Topic;

public class ItemTopicBindingImpl extends ItemTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1–12 are not in this table. mapBindings fills them from the views' binding tags, which
    // is why the constructor clears those tags.
    sViewsWithIds.put(R.id.iv_bg, 13);
    sViewsWithIds.put(R.id.tv_favorites, 14);
  }

  private long mDirtyFlags = -1L;

  public ItemTopicBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // 15 slots: the root at 0, twelve bound views at 1–12, and the two id-mapped views at 13 and
    // 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // imageFirst is iv_bg (slot 13) and tvFavorites is tv_favorites (slot 14). Neither is bound to
    // a topic.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[13], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[10], (AppCompatTextView) bindings[14], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12]);
    // Clears the layout tags on the root and the twelve bound views. imageFirst and tvFavorites
    // are found by id, so they are skipped.
    this.root.setTag(null);
    this.imageSecond.setTag(null);
    this.imageThird.setTag(null);
    this.imageFourth.setTag(null);
    this.imageFifth.setTag(null);
    this.imageSixth.setTag(null);
    this.imageSeventh.setTag(null);
    this.imageEighth.setTag(null);
    this.imageNinth.setTag(null);
    this.textFirst.setTag(null);
    this.textSecond.setTag(null);
    this.textThird.setTag(null);
    this.textFourth.setTag(null);
    setRootTag(root);
    // Sets 0x10, so the first pass binds all four topics.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 14 to 17 select the first to fourth topic, and any other id is reported with false. A
    // value that is not a Topic fails at the cast with ClassCastException.
    if (14 == variableId) {
      setFirstTopic((Topic) variable);
      return true;
    }
    if (15 == variableId) {
      setSecondTopic((Topic) variable);
      return true;
    }
    if (16 == variableId) {
      setThirdTopic((Topic) variable);
      return true;
    }
    if (17 == variableId) {
      setFourthTopic((Topic) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setFirstTopic(@Nullable Topic FirstTopic) {
    this.firstTopic = FirstTopic;
    synchronized(this) {
      // 0x2 is firstTopic's bit, because the bit numbering gives thirdTopic 0x1.
      mDirtyFlags |= 0x2L;
    }
    // Listeners are notified with property id 14 before the rebind is requested.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setSecondTopic(@Nullable Topic SecondTopic) {
    this.secondTopic = SecondTopic;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setThirdTopic(@Nullable Topic ThirdTopic) {
    this.thirdTopic = ThirdTopic;
    synchronized(this) {
      // The third topic uses the lowest bit, 0x1, which matches the 0x11 mask in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setFourthTopic(@Nullable Topic FourthTopic) {
    this.fourthTopic = FourthTopic;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setter that runs during this pass sets
    // its bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read once into locals outside the lock. Any topic that is null or not dirty
    // keeps its ids at the default of 0.
    com.landelor.reader.app2023.ui.home.Topic thirdTopic = this.thirdTopic;
    com.landelor.reader.app2023.ui.home.Topic secondTopic = this.secondTopic;
    int thirdTopicTitleId = 0;
    com.landelor.reader.app2023.ui.home.Topic firstTopic = this.firstTopic;
    int thirdTopicPhotoRes = 0;
    com.landelor.reader.app2023.ui.home.Topic fourthTopic = this.fourthTopic;
    int firstTopicBadgeRes = 0;
    int secondTopicBadgeRes = 0;
    int fourthTopicPhotoRes = 0;
    int thirdTopicBadgeRes = 0;
    int firstTopicPhotoRes = 0;
    int secondTopicTitleId = 0;
    int firstTopicTitleId = 0;
    int secondTopicPhotoRes = 0;
    int fourthTopicBadgeRes = 0;
    int fourthTopicTitleId = 0;

    // 0x11 is thirdTopic's bit or the full-refresh bit. For example, after setThirdTopic alone
    // dirtyFlags is 0x1, so only this block and the 0x11 view block run. After invalidateAll, 0x10
    // matches all four masks.
    if ((dirtyFlags & 0x11L) != 0) {
            if (thirdTopic != null) {
                // read thirdTopic.topicPhoto
                thirdTopicPhotoRes = thirdTopic.getTopicPhoto();
                // read thirdTopic.topicTitleId
                thirdTopicTitleId = thirdTopic.getTopicTitleId();
                // read thirdTopic.topicBadge
                thirdTopicBadgeRes = thirdTopic.getTopicBadge();
            }
    }
    if ((dirtyFlags & 0x12L) != 0) {
            // A null topic leaves its three ids at 0, and those zeros are still pushed to the
            // views below.
            if (firstTopic != null) {
                // read firstTopic.topicPhoto
                firstTopicPhotoRes = firstTopic.getTopicPhoto();
                // read firstTopic.topicBadge
                firstTopicBadgeRes = firstTopic.getTopicBadge();
                // read firstTopic.topicTitleId
                firstTopicTitleId = firstTopic.getTopicTitleId();
            }
    }
    if ((dirtyFlags & 0x14L) != 0) {
            if (secondTopic != null) {
                // read secondTopic.topicTitleId
                secondTopicTitleId = secondTopic.getTopicTitleId();
                // read secondTopic.topicBadge
                secondTopicBadgeRes = secondTopic.getTopicBadge();
                // read secondTopic.topicPhoto
                secondTopicPhotoRes = secondTopic.getTopicPhoto();
            }
    }
    if ((dirtyFlags & 0x18L) != 0) {
            if (fourthTopic != null) {
                // read fourthTopic.topicPhoto
                fourthTopicPhotoRes = fourthTopic.getTopicPhoto();
                // read fourthTopic.topicBadge
                fourthTopicBadgeRes = fourthTopic.getTopicBadge();
                // read fourthTopic.topicTitleId
                fourthTopicTitleId = fourthTopic.getTopicTitleId();
            }
    }
    // The first topic's badge goes to imageSecond, its photo to imageThird and its title to
    // textFirst. The later blocks follow the same badge, photo, title pattern on the next views.
    if ((dirtyFlags & 0x12L) != 0) {
        UiBindingAdapters.setImageRes(this.imageSecond, firstTopicBadgeRes);
        UiBindingAdapters.setImageRes(this.imageThird, firstTopicPhotoRes);
        UiBindingAdapters.setTextRes(this.textFirst, firstTopicTitleId);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        UiBindingAdapters.setImageRes(this.imageFourth, secondTopicBadgeRes);
        UiBindingAdapters.setImageRes(this.imageFifth, secondTopicPhotoRes);
        UiBindingAdapters.setTextRes(this.textSecond, secondTopicTitleId);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        UiBindingAdapters.setImageRes(this.imageSixth, thirdTopicBadgeRes);
        UiBindingAdapters.setImageRes(this.imageSeventh, thirdTopicPhotoRes);
        UiBindingAdapters.setTextRes(this.textThird, thirdTopicTitleId);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        UiBindingAdapters.setImageRes(this.imageEighth, fourthTopicBadgeRes);
        UiBindingAdapters.setImageRes(this.imageNinth, fourthTopicPhotoRes);
        UiBindingAdapters.setTextRes(this.textFourth, fourthTopicTitleId);
    }
  }

  /**
   * Returns true while any topic bit or the 0x10 refresh bit is set, including before the first
   * pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops any pending single-topic bits, but 0x10 matches every
      // mask, so no topic is skipped.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): thirdTopic
      flag 1 (0x2L): firstTopic
      flag 2 (0x4L): secondTopic
      flag 3 (0x8L): fourthTopic
      flag 4 (0x10L): null
    flag mapping end*/
}
