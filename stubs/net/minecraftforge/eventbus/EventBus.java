// Stand-in for Forge 1.18: a small event bus. register finds an object's @SubscribeEvent methods,
// and post, for the game's side, calls each one whose parameter type the event is.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {

    private record Listener(Object owner, Method method) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object owner) {
        for (Method method : owner.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1)
                listeners.add(new Listener(owner, method));
    }

    public void post(Object event) {
        for (Listener listener : listeners) {
            if (!listener.method().getParameterTypes()[0].isInstance(event))
                continue;
            try {
                listener.method().invoke(listener.owner(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("listener " + listener.method() + " failed", e);
            }
        }
    }
}
