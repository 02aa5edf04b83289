// Test class path: an EventBus that opens each subscriber method before calling it. ART lets EventBus call the public
// @Subscribe methods of package-private classes; the JVM only once they are made accessible. Main-thread events go to
// the main looper one message each (see mainLooperPerEvent).
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;

public class OpenEventBus extends EventBus {
    public OpenEventBus() {
        super(mainLooperPerEvent());
    }

    /**
     * Events for main-thread subscribers each go to the main looper as a message of their own. EventBus's own poster
     * sends one message for a batch and waits for it; Robolectric empties the main looper after each test, so a
     * process-long bus whose message was dropped so would never deliver to the main thread again.
     */
    private static EventBusBuilder mainLooperPerEvent() {
        EventBusBuilder builder = EventBus.builder();
        builder.mainThreadSupport = new MainThreadSupport() {
            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper() == Looper.myLooper();
            }

            @Override
            public Poster createPoster(EventBus bus) {
                return (subscription, event) -> new Handler(Looper.getMainLooper()).post(() -> {
                    if (subscription.active) bus.invokeSubscriber(subscription, event);
                });
            }
        };
        return builder;
    }

    /**
     * Whether an event for a BACKGROUND subscriber waits or runs: the background poster runs from the post until its
     * queue has stayed empty for a second.
     */
    public boolean backgroundRunning() throws ReflectiveOperationException {
        Field poster = EventBus.class.getDeclaredField("backgroundPoster");
        Field running = BackgroundPoster.class.getDeclaredField("executorRunning");
        poster.setAccessible(true);
        running.setAccessible(true);
        return running.getBoolean(poster.get(this));
    }

    @Override
    void invokeSubscriber(Subscription subscription, Object event) {
        subscription.subscriberMethod.method.setAccessible(true);
        super.invokeSubscriber(subscription, event);
    }
}
