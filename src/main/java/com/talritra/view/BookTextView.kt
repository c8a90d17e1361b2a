/*
 * Provides a selectable book text view that replaces the system selection menu with a popup of
 * color, underline, translate and copy buttons. When a selection starts, onCreateActionMode opens
 * the popup near the selected text and reports the text to the listener. A tap on any popup button
 * passes the view, text and range to onPopupAction and closes the popup. setHtmlText turns HTML
 * into plain paragraphs. highlightMatches and the span helpers restyle ranges by setting a new
 * SpannableString as the text.
 */
package com.talritra.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.talritra.LayoutIds
import com.talritra.Strings
import com.talritra.ViewIds
import com.talritra.model.HighlightData
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.util.regex.Matcher
import java.util.regex.Pattern

class BookTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs), ActionMode.Callback, View.OnClickListener {
  private var popupWindow: PopupWindow? = null

  private var listener: SelectionListener? = null

  public interface SelectionListener {
    public fun onTextSelected(selectedText: String)

    public fun onPopupAction(
      view: View,
      selectedText: String,
      startIndex: Int,
      endIndex: Int
    )
  }

  init  {
    customSelectionActionModeCallback = this
    setTextIsSelectable(true)
  }

  /**
   * Takes the horizontal offsets of the selection's ends on the line holding its start, moves them
   * by the view's on-screen location, then shifts 160 px left and 120 px up. For example, a start
   * at x 400 on a line whose top is at y 900 gives (240, 780).
   */
  private fun getSelectionCoordinates(): Point {
    val startIndex = selectionStart
    val endIndex = selectionEnd
    val line = layout.getLineForOffset(startIndex)
    val lineBounds = Rect()
    layout.getLineBounds(line, lineBounds)

    lineBounds.left = layout.getPrimaryHorizontal(startIndex).toInt()
    lineBounds.right = layout.getPrimaryHorizontal(endIndex).toInt()

    val active = IntArray(2)
    getLocationOnScreen(active)

    lineBounds.offset(active[0], active[1])
    return Point(lineBounds.left - 160, lineBounds.top - 120)
  }

  private fun applySpan(
    span: CharacterStyle,
    startIndex: Int,
    endIndex: Int
  ) {
    // Empty text and empty, reversed or negative ranges leave the text unchanged.
    if (text.isNullOrEmpty() || startIndex < 0 || endIndex < 0 || startIndex >= endIndex) return
    // The copy keeps spans already on the text, so earlier highlights stay and the new span is
    // added on top.
    SpannableString(text).apply {
      setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      setText(this)
    }
  }

  private fun showTranslatePopup() {
    // Any popup still open is closed first, so only one is shown at a time.
    popupWindow?.dismiss()
    val view = LayoutInflater.from(context)
        .inflate(LayoutIds.br_reading_translate_popup, null)
    popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT)
    view.findViewById<CardView>(ViewIds.btnPink).setOnClickListener(this)
    view.findViewById<CardView>(ViewIds.btnYellow).setOnClickListener(this)
    view.findViewById<CardView>(ViewIds.btnBlue).setOnClickListener(this)
    view.findViewById<AppCompatImageView>(ViewIds.btnTranslate).setOnClickListener(this)
    view.findViewById<AppCompatImageView>(ViewIds.btnCopy).setOnClickListener(this)
    view.findViewById<AppCompatImageView>(ViewIds.btnUnderline).setOnClickListener(this)
    val point = getSelectionCoordinates()
    popupWindow?.isOutsideTouchable = true
    popupWindow?.showAtLocation(this, Gravity.NO_GRAVITY, point.x, point.y)
    listener?.onTextSelected(
        text.subSequence(selectionStart, selectionEnd).toString()
    )

  }

  public fun underlineRange(startIndex: Int, endIndex: Int) {
    applySpan(UnderlineSpan(), startIndex, endIndex)
  }

  override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
    // No menu items exist, because all actions go through the popup buttons.
    return false
  }

  /**
   * Every popup button shares this handler, so the listener tells them apart by the view passed
   * in.
   */
  override fun onClick(view: View) {
    listener?.onPopupAction(
      view, text.subSequence(selectionStart, selectionEnd).toString(),
      selectionStart, selectionEnd
    )
    popupWindow?.dismiss()
  }

  /**
   * Returning true keeps the action mode, and with it the selection, alive while the popup is
   * shown.
   */
  override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
    showTranslatePopup()
    return true
  }

  override fun onDestroyActionMode(mode: ActionMode?) {
    // Ending the selection also closes the popup and drops the reference.
    popupWindow?.dismiss()
    popupWindow = null
  }

  override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
    // Clearing the system items and returning false keeps the standard menu from showing next to
    // the popup.
    menu?.clear()
    return false
  }

  public fun setListener(listener: SelectionListener) {
    this.listener = listener
  }

  public fun setHtmlText(htmlData: String) {
    val document = Jsoup.parse(htmlData)
    val body: Element = document.body()
    // Only these elements are kept, in document order, and their text is joined with blank lines.
    val allowedTags = arrayOf("title", "head", "h1", "h2", "h3", "a", "p")
    val elementsInBody: MutableList<Element> = ArrayList()
    for (element in body.select("*")) {
      if (allowedTags.contains(element.tagName())) {
        elementsInBody.add(element)
      }
    }
    val allTextBuilder = StringBuilder()
    for (data in elementsInBody) {
      allTextBuilder.append(data.text()).append("\n\n")
    }
    var allText = allTextBuilder.toString()
    // If no text was kept and the input lacks "html", the input is shown as given. For example,
    // plain "Chapter one" yields no kept elements and is shown unchanged.
    if (allText.isEmpty() && !htmlData.contains(
            "html"
        )
    ) {
      allText = htmlData
    }

    // Any result that is still empty, such as a page with no allowed tags, shows the swipe hint
    // string.
    if (allText.isEmpty()) {
      allText = context.getString(Strings.br_swipe_left)
    }
    text = allText
  }

  /**
   * With no query, resets to plain text and reapplies each saved underline or background in list
   * order. With a query, marks every match in yellow, and saved highlights are not shown.
   */
  public fun highlightMatches(query: String?, oldHighlight: List<HighlightData>) {
    // toString drops existing spans, so earlier search marks are cleared before new ones are
    // applied.
    val text = text?.toString() ?: return
    val spannable = SpannableString(text)
    if (query.isNullOrEmpty()) {
      setText(spannable)
      for (data in oldHighlight) {
        if (data.isUnderLine) {
          underlineRange(data.selectionStart, data.selectionEnd)
        } else {
          highlightBackground(
            data.bgColor, data.selectionStart,
            data.selectionEnd
          )
        }
      }
      return
    }
    // The query is matched as plain text, ignoring case: characters like "(" or "." are looked for
    // as they are.
    val pattern: Pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
    val matcher: Matcher = pattern.matcher(text)
    // The search resumes after each match, so overlapping matches are not marked. For example,
    // "aa" in "aaa" marks only 0 to 2.
    while (matcher.find()) {
      val start = matcher.start()
      val end = matcher.end()
      spannable.setSpan(
        BackgroundColorSpan(Color.YELLOW), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    setText(spannable)
  }

  public fun highlightBackground(
    bgColor: Int,
    startIndex: Int,
    endIndex: Int
  ) {
    // bgColor is a color resource id that is resolved here, not an ARGB value.
    applySpan(
        BackgroundColorSpan(ContextCompat.getColor(context, bgColor)),
        startIndex, endIndex
    )
  }
}
