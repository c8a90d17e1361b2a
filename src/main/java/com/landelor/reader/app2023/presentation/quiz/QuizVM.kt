/*
 * Fetches quiz questions for a category inside viewModelScope and exposes them as read-only
 * LiveData for the quiz screens.
 */
package com.landelor.reader.app2023.presentation.quiz

import app.likes.QuizRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landelor.reader.app2023.data.model.QuizQuestion
import de.toLiveData
import fe.BaseViewModel
import kotlinx.coroutines.launch

class QuizVM(private val quizRepository: QuizRepository) : BaseViewModel() {
    private val liveQuestions = MutableLiveData<List<QuizQuestion>>()
    val questions: LiveData<List<QuizQuestion>> = liveQuestions.toLiveData()

    fun loadQuestions(categoryName: String) {
        viewModelScope.launch {
            // Each call replaces the previous list, and the value is set only once the repository
            // call returns.
            liveQuestions.value = quizRepository.getQuizQuestions(categoryName)
        }
    }
}
