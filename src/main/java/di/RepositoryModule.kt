/*
 * Builds the repositories that combine others. QuizRepository takes the words and phrases
 * repositories and LocalDataManager. LikesRepository takes the likes DAO and LanguageRepository.
 * Those inputs must be created first.
 */
package di

import android.content.Context
import app.likes.LanguageRepository
import app.likes.LikesRepository
import app.likes.PhrasesRepository
import app.likes.QuizRepository
import app.likes.WordsRepository
import app.userlikes.UserLikesDao
import app.data.LocalDataManager

object RepositoryModule {
	fun provideSearchRepository(
		wordsRepository: WordsRepository,
		phrasesRepository: PhrasesRepository,
		localDataManager: LocalDataManager
	): QuizRepository {
		return QuizRepository(
			wordsRepository, phrasesRepository, localDataManager
		)
	}
	fun provideLanguageLikesRepository(
		context: Context,
		userLikesDao: UserLikesDao,
		languagesRepository: LanguageRepository
	): LikesRepository {
		return LikesRepository(
			context,
			userLikesDao,
			languagesRepository
		)
	}
}
