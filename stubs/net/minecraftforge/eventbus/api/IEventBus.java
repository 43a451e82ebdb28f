// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Class<?> type, Consumer<Object> handler) {}

    private final List<Listener> listeners = new ArrayList<>();

    public <T> void addListener(Class<T> type, Consumer<T> handler) { listeners.add(new Listener(type, event -> handler.accept(type.cast(event)))); }

    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
    }

    /**
     * Listeners run in the order they were added, with no priorities or cancellation, and nothing
     * is returned, unlike Forge's bus, whose post reports cancellation.
     */
    public void post(Object event) {
        for (Listener listener : listeners) {
            if (listener.type.isInstance(event)) listener.handler.accept(event);
        }
    }
}
