// Stand-in for the host: Forge's event bus. register finds the public @SubscribeEvent methods with one event
// parameter; post calls, in priority order, each one whose parameter type takes the event's class.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private static final class Listener {
        final Object owner;
        final Method method;
        final EventPriority priority;

        Listener(Object owner, Method method) {
            this.owner = owner;
            this.method = method;
            this.priority = method.getAnnotation(SubscribeEvent.class).priority();
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                listeners.add(new Listener(target, method));
            }
        }
        // A stable sort keeps registration order within one priority.
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    public boolean post(Event event) {
        for (Listener listener : new ArrayList<Listener>(listeners)) {
            if (listener.method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                try {
                    listener.method.invoke(listener.owner, event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
