/*
 * Builds the app's shared objects by hand through plain factory functions, with no container
 * wiring them, so each caller must pass in the dependencies. The parameters set the order:
 * PrefsManager feeds provideLocalDataManager, the Room database feeds provideUserLikesDao, and
 * LocalDataManager and the DAO then feed the words, phrases and language repositories. The object
 * holds no state, so each call makes a new instance.
 */
package di

import android.content.Context
import androidx.room.Room
import app.core.AssetReader
import app.core.PrefsManager
import app.core.TextToSpeechHelper
import app.likes.LanguageRepository
import app.likes.PhrasesRepository
import app.likes.WordsRepository
import app.userlikes.UserLikesDao
import com.google.gson.Gson
import com.landelor.reader.app2023.data.db.AppDatabase
import app.data.LocalDataManager

object AppModule {
	fun provideSharedPreferencesManager(
		context: Context,
		gson: Gson
	): PrefsManager {
		return PrefsManager(context)
	}

	fun provideApiClient(context: Context): TextToSpeechHelper {
		return TextToSpeechHelper(context)
	}

	fun providePhrasesRepository(context: Context, localDataManager: LocalDataManager, userLikesDao: UserLikesDao): PhrasesRepository {
		return PhrasesRepository(
			context, localDataManager, userLikesDao
		)
	}
	fun provideWordsRepository(
		context: Context,
		localDataManager: LocalDataManager,
		userLikesDao: UserLikesDao
	): WordsRepository {
		return WordsRepository(
			context, localDataManager, userLikesDao
		)
	}

	/**
	 * Each call builds a new AppDatabase over the same user_database file, so keep one instance
	 * and pass it to provideUserLikesDao rather than building it again.
	 */
	fun provideDatabase(context: Context): AppDatabase {
		return Room.databaseBuilder(
			context,
			AppDatabase::class.java,
			"user_database"
		).build()
	}
	fun provideLanguagesRepository(
		context: Context,
		localDataManager: LocalDataManager

	): LanguageRepository {
		return LanguageRepository(
			context, localDataManager

		)
	}

	fun provideLocalDataManager(
		sharedPreferencesManager: PrefsManager
	): LocalDataManager {
		return LocalDataManager(sharedPreferencesManager)
	}

	fun provideGson(): Gson {
		return Gson()
	}

	fun provideAssetReader(context: Context): AssetReader {
		return AssetReader(context)
	}
	fun provideUserLikesDao(appDatabase: AppDatabase): UserLikesDao {
		return appDatabase.userLikesDao()
	}
}
