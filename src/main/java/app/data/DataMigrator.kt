/*
 * Contract for suspending conversion of response data and image options into a words repository.
 */
package app.data

import app.request.ResponseData
import app.request.WordsRepository
import app.size.ImageOptions

interface DataMigrator {
    suspend fun migrate(input: DataMigrator.MigrationInput): WordsRepository
    interface MigrationInput {
        val data: ResponseData
        val size: ImageOptions
    }
}
