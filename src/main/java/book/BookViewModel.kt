/*
 * Loads a book file into a Reader and turns the chosen section index into a PageState held in a
 * StateFlow. That state is exposed as LiveData of index and text pairs. Translation requests go to
 * an ITranslator, and its listener writes TranslationState updates and stores each successful
 * result in BrRepo. Font settings and the scroll tutorial flag come from BookPref, and writes to
 * them run in viewModelScope.
 */
package book

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talritra.Strings
import com.talritra.helpers.BookPref
import com.talritra.helpers.BrRepo
import com.talritra.model.History
import com.github.mertakdut.CssStatus
import com.github.mertakdut.Reader
import com.github.mertakdut.exception.OutOfPagesException
import com.github.mertakdut.exception.ReadingException
import com.raltevo.ITranslator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BookViewModel(private val application: Application) : AndroidViewModel(application) {
    /**
     * For Loaded and Loading, index is the section number. Error defaults to the sentinel -1 and
     * End to -2. msg is a string resource id that is shown in place of section text.
     */
    sealed class PageState(val index: Int) {
        data class Loading(private val i: Int, val msg: Int = Strings.br_loading) :
            PageState(i)

        data class Error(private val i: Int = -1, val msg: Int = Strings.br_page_error) :
            PageState(i)

        data class End(private val i: Int = -2, val msg: Int = Strings.br_page_end) :
            PageState(i)

        /** [book] tells one book's page from the same page of the book loaded before. */
        data class Loaded(private val i: Int = 0, private val book: String? = null) : PageState(i)
    }

    /**
     * index returns the message resource id given to the constructor, not a position, and each
     * subclass defaults it to its own message.
     */
    sealed class TranslationState(private val code: Int) {
        val index get() = code

        data class TranslateStarted(private val message: Int = Strings.br_translation_in_progress) :
            TranslationState(message)

        data class TranslateSuccess(
            private val message: Int = Strings.br_translation_success,
            val result: String
        ) : TranslationState(message)

        data class TranslateFailed(private val message: Int = Strings.br_translation_error) :
            TranslationState(message)

        data class DownloadFailed(private val message: Int = Strings.br_download_failed) :
            TranslationState(message)

        data class DownloadCancelled(private val message: Int = Strings.br_download_canceled) :
            TranslationState(message)
    }

    /**
     * startTranslation stores these so that onTranslated can save them together with the result.
     */
    private var sourceText: String = ""
    private var sourceLang: String = ""
    private var targetLang: String = ""

    /**
     * The lazy delegate defers little, because scrollTutorial below reads helper while the object
     * is being constructed.
     */
    private val helper by lazy { createHelper() }
    /**
     * StateFlow drops a value equal to the current one, so Loaded carries the book path to make
     * the same index in a new book emit again.
     */
    private val pageState = MutableStateFlow<PageState>(PageState.Loading(0))
    private val reader = Reader()
    val translationState =
        MutableStateFlow<TranslationState>(TranslationState.TranslateStarted())

    private fun createHelper(): BookPref {
        return BookPref.getInstance(application)
    }

    val scrollTutorial: LiveData<Boolean> = helper.scrollTutorialLiveData

    fun disableScrollTutorial() {
        viewModelScope.launch {
            helper.disableScrollTutorial()
        }
    }

    private val translatorCallback = object : ITranslator.TranslationListener {
        override fun onPrepared() {
        }

        override fun onPrepareFailed() {
            translationState.value = TranslationState.DownloadFailed()
        }

        override fun onTranslated(result: String) {
            translationState.value = TranslationState.TranslateSuccess(result = result)
            // storage is declared further down but is read only when this callback runs, which is
            // after construction has finished.
            storage.insertNewTranslation(sourceText, result, sourceLang, targetLang)
        }

        override fun translateFailed(message: String?) {
            translationState.value = TranslationState.TranslateFailed()
        }

        override fun onCanceled() {
            translationState.value = TranslationState.DownloadCancelled()
        }
    }
    private val translator = ITranslator.instance(application.applicationContext, translatorCallback)

    val fontSize = helper.fontSizeLiveData
    val lineHeight = helper.fontFamilyLiveData

    private val storage: BrRepo =
        BrRepo.getInstance(application.applicationContext)

    /**
     * Each PageState emission is mapped on the main thread into an index and text pair, and for
     * Loaded the section is read again from reader.
     */
    val pageText = pageState.asLiveData().map { s ->
        s.toPageText()
    }

    /**
     * Error, Loading and End resolve msg through getString, so Error yields -1 or End yields -2
     * with a message. Any other state, which means Loaded, reads its section: for example,
     * Loaded(4) gives 4 paired with the content of section 4.
     */
    private fun PageState.toPageText(): Pair<Int, String> =
        when (this) {
            is PageState.Error -> this.index to application.applicationContext.getString(this.msg)
            is PageState.Loading -> this.index to application.applicationContext.getString(this.msg)
            is PageState.End -> this.index to application.applicationContext.getString(this.msg)
            else -> this.index to reader.readSection(this.index).sectionContent
        }

    /** The book file loaded into the reader. */
    private var loadedPath: String? = null

    /** A reading screen that opens loads its book again, at the page saved (the end page shown last is not one). */
    fun reopen() {
        // Clearing the path defeats the same-path check in loadHistory, so the next history
        // emission reloads the file.
        loadedPath = null
    }

    /**
     * A null history is ignored and the page state stays unchanged. The history is emitted again
     * after every write to its row (each page saved, each highlight or word): the book loaded
     * already keeps the page shown rather than going back to the page saved a moment before.
     */
    fun loadHistory(history: History?) {
        history ?: return
        // loadedPath is set only after setFullContent succeeds, so a load that failed is tried
        // again on the next emission.
        if (history.bookPath == loadedPath) return

        try {
            // The Reader options are applied on every load, ahead of setFullContent. The value
            // 1000 is passed as the maximum content per section.
            reader.setMaxContentPerSection(1000)
            reader.setCssStatus(CssStatus.OMIT)
            reader.setIsIncludingTextContent(true)
            reader.setIsOmittingTitleTag(true)
            reader.setFullContent(history.bookPath)
            loadedPath = history.bookPath
            // loadedPath is assigned first because setPage copies it into Loaded.
            setPage(history.lastPage)
        } catch (e: ReadingException) {
            e.printStackTrace()
            setPage(-1)
        }
    }

    /**
     * The section is read here only to pick a state; toPageText reads it again for the text.
     * False past the last section, a position not to be saved as the reading position.
     */
    fun setPage(index: Int): Boolean {
        try {
            reader.readSection(index)
            pageState.value = PageState.Loaded(index, loadedPath)
        } catch (e: ReadingException) {
            // Error and End take their default sentinel indexes instead of the requested one, so
            // toPageText shows only their message.
            pageState.value = PageState.Error()
        } catch (e: OutOfPagesException) {
            pageState.value =
                PageState.End()
            return false
        } catch (e: NullPointerException) {
            // no book content loaded yet
            pageState.value =
                PageState.Loading(index)
        }
        // Error and Loading also return true, and only End returns false.
        return true
    }

    val translationResult = MutableLiveData<String>()
    /**
     * A null argument is ignored. postValue can be called from any thread, delivers on the main
     * thread, and keeps only the latest value if several arrive before delivery.
     */
    fun publishResult(text: String?) {
        if (text != null)
            translationResult.postValue(text)
    }

    fun startTranslation(text: String?, sourceLang: String?, targetLang: String?) {
        // Null or empty text, or either language null or empty, reports TranslateFailed with the
        // empty-translation message and leaves the stored text and languages from the previous
        // request unchanged.
        if (text.isNullOrEmpty() || sourceLang.isNullOrEmpty() || targetLang.isNullOrEmpty()) {
            translationState.value =
                TranslationState.TranslateFailed(Strings.br_empty_translation_error)
            return
        }

        // The state is set to TranslateStarted before prepareTranslation, so the listener's
        // callbacks overwrite it rather than the other way round.
        translationState.value = TranslationState.TranslateStarted()
        translator.prepareTranslation(text)
        sourceText = text
        this.sourceLang = sourceLang
        this.targetLang = targetLang
    }

    fun updateFontSettings(newFontSize: Int, newLineHeight: Int) {
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            helper.updateFontSettings(newFontSize, newLineHeight)
        }
    }
}
