/*
 * An empty subclass of the AndroidX FileProvider that adds no behaviour of its own.
 */
package it.evviria.complex_operations.utils

import androidx.core.content.FileProvider

class PhotoFileProvider : FileProvider()
