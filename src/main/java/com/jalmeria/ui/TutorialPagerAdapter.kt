/*
 * Builds the pages of a tutorial pager in three kinds: plain pages with an image, title and
 * description, an events page with today's date and a spinner of years, and a profile page showing
 * the user's name and picture. instantiateItem inflates a binding for the page's type, tints it
 * with the resolved color, adds its root to the container and returns that root as the page key.
 * The events and profile bindings are kept in fields so later calls can update the visible page.
 * The event model lives in the companion object, so it is shared by every adapter instance, and
 * updateEventSpinner runs both when the model is set and when the events page is built, so either
 * order works.
 */
package com.jalmeria.ui

import analytics.getAnalytics
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.github.lanvotor.tutorial.BaseTutorialAdapter
import com.github.lanvotor.tutorial.Tutorial
import com.valsaria.ColorResIds
import com.valsaria.DrawableResources
import com.valsaria.LayoutIds
import com.jalmeria.model.HistoricEventModel
import app.ui.binding.ItemEventsTutorialBinding
import app.ui.binding.ItemProfileTutorialBinding
import app.ui.binding.ItemTutBinding
import app.media.ImageLoaderUtils
import profile.UserProfileStore
import analytics.AnalyticsHolder
import app.network.Logger
import app.network.UiUtils
import java.util.Calendar
import java.util.Locale
import java.util.Random

/**
 * colorRes is a color resource id, resolved per page and per spinner row; imageResId is loaded
 * into the events page's generic image.
 */
class TutorialPagerAdapter(
    context: Context,
    private val tutorials: List<Tutorial.Page>,
    private val colorRes: Int,
    private val listener: TutorialListener,
    private val imageResId: Int,
) : BaseTutorialAdapter(context, tutorials) {

    /**
     * onEditNameRequested gets a Runnable that redraws the name from UserProfileStore, for the
     * host to run once the name has changed; onClose is fired by a tap on the profile image.
     */
    interface TutorialListener {
        fun onEditNameRequested(callback: Runnable)
        fun onClose()
    }

    /**
     * Only the latest events or profile binding is held: a fresh instantiateItem for that type
     * overwrites it, and destroyItem does not clear it.
     */
    private var eventsBinding: ItemEventsTutorialBinding? = null
    private var profileBinding: ItemProfileTutorialBinding? = null

    companion object {
        /**
         * Held at class level, so a model set on one adapter is seen by any other and outlives it;
         * the spinner listener reads it through getEventModel.
         */
        private var eventModel: HistoricEventModel? = null

        fun getEventModel(): HistoricEventModel? {
            return eventModel
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast means every page root has to be a LinearLayout, or this throws
        // ClassCastException.
        container.removeView(`object` as LinearLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val inflater = LayoutInflater.from(context)
        val data = tutorials[position]
        val color = ContextCompat.getColor(container.context, this.colorRes)
        (UserProfileStore::initialize)(context)

        // The when yields the page root, which also() adds to the container before it is returned
        // as the object for isViewFromObject.
        return when (data.type) {
            BaseTutorialAdapter.Type.DEFAULT -> {
                val binding = ItemTutBinding.inflate(inflater, container, false)
                val drawableRes = data.imageRes
                val descRes = data.descRes
                val titleRes = data.titleRes

                // A zero resource id marks an empty slot: no image is loaded, and a zero title or
                // description is hidden with GONE below.
                if (drawableRes != 0) {
                    Glide.with(context)
                        .load(drawableRes)
                        .into(binding.tutImg)
                }

                if (descRes != 0) {
                    binding.txtDesc.setText(context.getString(descRes))
                }

                if (titleRes != 0) {
                    binding.txtTitle.setText(context.getString(titleRes))
                }
                binding.txtDesc.visibility = if (descRes != 0) View.VISIBLE else View.GONE
                binding.txtTitle.visibility = if (titleRes != 0) View.VISIBLE else View.GONE

                binding.txtDesc.setTextColor(color)

                binding.txtTitle.setTextColor(color)
                binding.root
            }

            BaseTutorialAdapter.Type.EVENTS -> {
                val binding = ItemEventsTutorialBinding.inflate(inflater, container, false)
                eventsBinding = binding

                // Shows the current date, with the month as its full name in the default locale,
                // for example "14" and "March".
                val cal = Calendar.getInstance()
                binding.textDay.text = cal.get(Calendar.DAY_OF_MONTH).toString()
                binding.textMonth.text = cal.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    Locale.getDefault()
                )

                // Runs after eventsBinding is stored, so a model passed to setEventModel before
                // this page existed fills the spinner now.
                updateEventSpinner()
                binding.divider.setBackgroundColor(color)
                binding.textDay.setTextColor(color)
                binding.textMonth.setTextColor(color)
                binding.textSpinnerYear.setBackgroundColor(color)
                binding.rootSpinner.setCardBackgroundColor(color)

                Glide.with(context)
                    .load(imageResId)
                    .into(binding.imageGeneric)
                // The handler only logs, and because it returns false the spinner still gets the
                // touch and can open its list.
                binding.textSpinnerYear.setOnTouchListener { v, event ->
                    onEventsTouched(v, event)
                }

                binding.root
            }

            BaseTutorialAdapter.Type.PROFILE -> {
                val binding = ItemProfileTutorialBinding.inflate(inflater, container, false)
                profileBinding = binding
                // Must follow the profileBinding assignment, since loadProfileImage reads that
                // field.
                this.loadProfileImage()
                binding.txtWelcome.setTextColor(color)
                binding.textUserId.text = UserProfileStore.getUserName()
                binding.textUserId.setOnClickListener { v ->
                    onEditNameClick(this, v)
                }

                // The add icon fills imageUserProfile and the edit icon is drawn at the end of the
                // name text, both tinted with colorRes.
                val addIcon = UiUtils.tintDrawable(
                    container.context,
                    DrawableResources.o_ic_add,
                    colorRes,
                    true
                )
                val arrowDown = UiUtils.tintDrawable(
                    container.context,
                    DrawableResources.o_ic_edit,
                    colorRes,
                    true
                )
                binding.textUserId.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, arrowDown, null
                )
                binding.imageUserProfile.setImageDrawable(addIcon)
                // A tap on this image closes the tutorial through the listener rather than opening
                // any picker.
                binding.imageAddUserProfile.setOnClickListener { v ->
                    onProfileCloseClick(this, v)
                }

                binding.root
            }
        }.also {
            container.addView(it)
        }
    }

    /**
     * Identity comparison works because instantiateItem returns the page's root view itself.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    private fun loadProfileImage() {
        // Decodes the Base64 image from the store and loads it circle-cropped; nothing happens if
        // there is no profile page, no stored string, or decoding gives null.
        profileBinding?.let { binding ->
            val path = UserProfileStore.getImageBase64()
            path?.let {
                val bitmap = ImageLoaderUtils.decodeBitmap(it)
                bitmap?.let {
                    Glide.with(binding.root.context)
                        .load(bitmap)
                        .placeholder(DrawableResources.ocean_user_placeholder)
                        .error(DrawableResources.ocean_user_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(CircleCrop())
                        .into(binding.imageAddUserProfile)

                }
            }
        }
    }

    private fun onProfileCloseClick(pager: TutorialPagerAdapter, view: View?) {
        pager.listener.onClose()
    }

    private fun onEditNameClick(pager: TutorialPagerAdapter, view: View?) {
        // The Runnable looks up profileBinding when it runs, so if the profile page is gone by
        // then it changes nothing.
        pager.listener.onEditNameRequested(Runnable {
            pager.refreshUserName(
                pager
            )
        })
        getAnalytics(AnalyticsHolder).logEvent("tutorial_user_edit_name_click", null)
    }

    private fun refreshUserName(pager: TutorialPagerAdapter) {
        pager.profileBinding?.textUserId?.text = UserProfileStore.getUserName()

    }

    /**
     * Stores the model for all instances and rebuilds the spinner at once if the events page
     * exists; if not, instantiateItem does it later.
     */
    fun setEventModel(em: HistoricEventModel) {
        eventModel = em
        updateEventSpinner()
    }

    private fun updateEventSpinner() {
        // Stops if the events page isn't inflated yet or no model is set; past this point the
        // visibility below is always VISIBLE.
        val binding = eventsBinding ?: return
        if (eventModel == null) return

        binding.rootSpinner.visibility = if (eventModel != null) View.VISIBLE else View.GONE
        // Years are collected from events with a non-null year and sorted as strings, so "999"
        // comes after "1990"; duplicates stay in the list.
        val years = arrayListOf<String>()
        val firstEvent = eventModel?.events?.firstOrNull()

        // Starts with the first event in model order, before any year is chosen.
        binding.textDesc.setText(firstEvent?.desc)
        eventModel?.events?.forEach {
            it.year?.let { year ->
                years.add(year)
            }
        }
        years.sort()
        val adapter = EventSpinnerAdapter(
            years,
            this,
            binding.root.context,
            LayoutIds.o_spinner_item
        )
        binding.textSpinnerYear.setAdapter(adapter)

        binding.textSpinnerYear.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    eventsBinding!!.textSpinnerYear.setSelection(position)
                    // The text comes from the first event whose year equals the chosen string, so
                    // two entries for the same year show the same description.
                    eventsBinding!!.textDesc.setText(getEventModel()?.events?.firstOrNull { it.year == years[position] }?.desc)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        if (years.isNotEmpty()) {
            // Each rebuild picks a random start, for example one of indexes 0 to 2 when there are
            // three years.
            val randomPosition = Random().nextInt(years.size)
            binding.textSpinnerYear.setSelection(randomPosition)
        }
    }

    /**
     * Rows take the adapter's color as background and get white text when UiUtils.isLightColor
     * reports that color light, black otherwise.
     */
    private class EventSpinnerAdapter(
        list: List<String?>,
        private val pager: TutorialPagerAdapter,
        context: Context,
        resource: Int
    ) :
        ArrayAdapter<String?>(context, resource, list) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            val backgroundColor = pager.colorRes
            val resolvedColor = ContextCompat.getColor(view.context, backgroundColor)

            view.setBackgroundColor(resolvedColor)
            if (view is AppCompatTextView) {
                val textColor =
                    if (UiUtils.isLightColor(resolvedColor)) ColorResIds.white else ColorResIds.black
                view.setTextColor(ContextCompat.getColor(view.context, textColor))
            }
            return view
        }


        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val backgroundColor = pager.colorRes
            val resolvedColor = ContextCompat.getColor(view.context, backgroundColor)

            view.setBackgroundColor(resolvedColor)
            if (view is AppCompatTextView) {
                val textColor =
                    if (UiUtils.isLightColor(resolvedColor)) ColorResIds.white else ColorResIds.black
                view.setTextColor(ContextCompat.getColor(view.context, textColor))

                // The closed spinner also tints the events page's arrow with the same text color,
                // so the arrow matches whatever the last drawn row used.
                val icon = UiUtils.tintDrawable(
                    view.context,
                    DrawableResources.o_arrow_down,
                    textColor
                )
                val binding = pager.eventsBinding
                binding?.arrowDown?.setImageDrawable(icon)
            }
            return view
        }
    }


    private fun onEventsTouched(view: View?, event: MotionEvent): Boolean {
        // Logs only on ACTION_DOWN, so one touch gesture gives a single analytics event rather
        // than one per move.
        if (event.action == MotionEvent.ACTION_DOWN) {
            getAnalytics(AnalyticsHolder).logEvent("tutorial_user_clicked_events", null)
            Logger.logDebug("user clicked to the events")
        }
        return false
    }
}
