// Stand-in for the Selnodex SDK (see com.selnodex.Selnodex): a failed request.
package com.selnodex.errors

class SelnodexError(message: String) : Exception(message)
