/*
 * Loads the quiz questions for one category from QuizRepository and publishes them as read-only
 * LiveData for the quiz screen to observe.
 */
package com.landelor.reader.app2023.ui.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.landelor.reader.app2023.data.model.QuizQuestion
import kotlinx.coroutines.launch
import app.likes.QuizRepository
import app.util.asLiveData

class QuizVM(private val quizRepository: QuizRepository) : BaseViewModel() {

    private val mutableQuestions = MutableLiveData<List<QuizQuestion>>()
    val questions = mutableQuestions.asLiveData()

    fun loadQuestions(categoryName: String) {
        // Each call launches its own coroutine, so overlapping calls publish in the order they
        // finish; viewModelScope cancels them when the ViewModel is cleared.
        viewModelScope.launch {
            quizRepository.getQuizQuestionsByCategory(categoryName)
                .let(mutableQuestions::setValue)
        }
    }
}
