// Test class path: an EventBus that opens each subscriber method before calling it. ART lets EventBus call the public
// @Subscribe methods of package-private classes; the JVM only once they are made accessible.
package org.greenrobot.eventbus;

public class OpenEventBus extends EventBus {
    @Override
    void invokeSubscriber(Subscription subscription, Object event) {
        subscription.subscriberMethod.method.setAccessible(true);
        super.invokeSubscriber(subscription, event);
    }
}
