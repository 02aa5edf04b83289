package com.ellelix.wificonfiguration.utils

import androidx.core.content.FileProvider

/**
 * Content provider used to share exported log files outside the app.
 */
class LogFileProvider : FileProvider()
