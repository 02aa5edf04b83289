/*
 * Groups three immutable event types for an image download, each keyed by a numeric id: Progress
 * adds an integer progress value, while Completed and Canceled carry only the id.
 */
package it.evviria.networking.download.events;

import timber.log.Timber;

public class ImageDownloadEvent {

	public static class Progress {
		public final long id;
		public final int  progress;

		public Progress(long id, int progress) {
			this.id = id;
			this.progress = progress;
			// Every Progress event logs its value when constructed.
			Timber.i("progress:" + progress);
		}
	}

	public static class Completed {
		public final long id;

		public Completed(long id) {
			this.id = id;
		}
	}

	public static class Canceled {
		public final long id;

		public Canceled(long id) {
			this.id = id;
		}
	}

}
