/*
 * Groups three immutable event types for a firmware download, each keyed by a server id: Progress
 * also carries an integer progress value, while Completed and Canceled carry only the id.
 */
package it.evviria.networking.download.events;

import timber.log.Timber;

public class FirmwareDownloadEvent {

	public static class Progress {
		public final long  serverId;
		public final int   progress;

		public Progress(long serverId, int progress) {
			this.serverId = serverId;
			this.progress = progress;
			// Every Progress event logs its value at info level when created.
			Timber.i("progress:" + progress);
		}
	}

	public static class Completed {
		public final long serverId;

		public Completed(long serverId) {
			this.serverId = serverId;
		}
	}

	public static class Canceled {
		public final long serverId;

		public Canceled(long serverId) {
			this.serverId = serverId;
		}
	}

}
