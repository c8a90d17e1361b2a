package imaging

/** The options an ImageFilter is applied with; no filter here reads any yet. */
class ImageOptions
