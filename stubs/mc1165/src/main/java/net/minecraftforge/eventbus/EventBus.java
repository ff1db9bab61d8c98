// Stand-in for Forge 1.16.5's event bus: listeners by event type, a Consumer's type resolved with typetools as Forge does.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    public final List<Object[]> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class))
                listeners.add(new Object[] {method.getParameterTypes()[0], (Consumer<Event>) event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                }});
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class)
            throw new IllegalArgumentException("Cannot resolve the event type of " + consumer);
        listeners.add(new Object[] {type, consumer});
    }

    @Override
    public boolean post(Event event) {
        // Calls every matching listener in registration order, even after one cancels the event;
        // Forge orders listeners by priority and skips a cancelled event for listeners not set to
        // receive cancelled ones.
        for (Object[] listener : new ArrayList<>(listeners))
            if (((Class<?>) listener[0]).isInstance(event))
                ((Consumer<Event>) listener[1]).accept(event);
        return event.isCanceled();
    }
}
