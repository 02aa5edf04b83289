/*
 * Groups three immutable event types for a privacy document download, each keyed by a file name:
 * Progress adds an integer progress value, while Completed and Canceled carry only the name.
 */
package it.evviria.networking.download.events;

import timber.log.Timber;

public class PrivacyDownloadEvent {

	public static class Progress {
		public final String fileName;
		public final int   progress;

		public Progress(String fileName, int progress) {
			this.fileName = fileName;
			this.progress = progress;
			// Every Progress event logs its value at info level when created.
			Timber.i("progress:%s", progress);
		}
	}

	public static class Completed {
		public final String fileName;

		public Completed(String fileName) {
			this.fileName = fileName;
		}
	}

	public static class Canceled {
		public final String fileName;

		public Canceled(String fileName) {
			this.fileName = fileName;
		}
	}

}
