package ebook

/** An imported EPUB's metadata, as epublib reads it. */
typealias LocalBook = nl.siegmann.epublib.domain.Book
