/*
 * Groups three immutable event types for a manual download, each keyed by its url: Progress adds
 * an integer progress value, while Completed and Canceled carry only the url.
 */
package it.evviria.networking.download.events;

import timber.log.Timber;

public class ManualDownloadEvent {

	public static class Progress {
		public final String url;
		public final int    progress;

		public Progress(String url, int progress) {
			this.url = url;
			this.progress = progress;
			// Every Progress event logs its value when constructed.
			Timber.i("progress:" + progress);
		}
	}

	public static class Completed {
		public final String url;

		public Completed(String url) {
			this.url = url;
		}
	}

	public static class Canceled {
		public final String url;

		public Canceled(String url) {
			this.url = url;
		}
	}

}
