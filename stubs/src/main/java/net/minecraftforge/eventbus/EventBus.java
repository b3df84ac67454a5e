// Stand-in for Forge: EventBus, the plain implementation of IEventBus behind the mod and Forge buses.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Keeps every listener in one list sorted by priority, in registration order within a priority,
 * and on post calls each one whose event type, generic filter and cancel state let it through.
 * Unlike Forge, which works out a lambda's event type when addListener is called, this stub learns
 * that type from the first event the lambda cannot take.
 */
public class EventBus implements IEventBus {
	private static final Pattern CAST_TARGET = Pattern.compile("cannot be cast to (?:class )?([\\w.$]+)");
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	/**
	 * An instance registers its public non-static @SubscribeEvent methods, a Class its public static
	 * ones. Each takes one event; a generic event's type argument filters what it receives.
	 */
	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		for (Method method : clazz.getMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			Class<?>[] params = method.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
			method.setAccessible(true);
			Type filter = null;
			Type param = method.getGenericParameterTypes()[0];
			if (GenericEvent.class.isAssignableFrom(params[0]) && param instanceof ParameterizedType) {
				filter = ((ParameterizedType) param).getActualTypeArguments()[0];
				if (filter instanceof ParameterizedType)
					filter = ((ParameterizedType) filter).getRawType();
				if (!(filter instanceof Class))
					filter = null;
			}
			Object instance = isClass ? null : target;
			add(new Listener(target, subscribe.priority(), subscribe.receiveCanceled(), params[0], filter, event -> {
				try {
					method.invoke(instance, event);
				} catch (InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}));
		}
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, consumer);
	}

	/**
	 * The event type of a lambda is not known until it is called: the first event that it cannot
	 * take names the type in the ClassCastException thrown where the lambda casts its argument.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
		add(new Listener(consumer, priority, false, null, null, (Consumer<Event>) consumer));
	}

	@Override
	public void unregister(Object object) {
		for (Listener listener : listeners)
			if (listener.owner == object)
				listeners.remove(listener);
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (listener.eventType != null && !listener.eventType.isInstance(event))
				continue;
			if (listener.filter != null && !(event instanceof GenericEvent && listener.filter == ((GenericEvent<?>) event).getGenericType()))
				continue;
			if (event.isCanceled() && !listener.receiveCanceled)
				continue;
			if (listener.eventType != null) {
				listener.handler.accept(event);
				continue;
			}
			// Until that happens, the lambda is called with every event posted, of any type.
			try {
				listener.handler.accept(event);
			} catch (ClassCastException e) {
				listener.eventType = castTarget(e, listener.handler);
				if (listener.eventType == null)
					throw e;
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	private void add(Listener listener) {
		int i = 0;
		while (i < listeners.size() && listeners.get(i).priority.ordinal() <= listener.priority.ordinal())
			i++;
		listeners.add(i, listener);
	}

	/** The type that a lambda listener casts to, if the exception came from that cast and not from the listener's own code. */
	private static Class<?> castTarget(ClassCastException e, Object lambda) {
		StackTraceElement top = null;
		for (StackTraceElement frame : e.getStackTrace())
			if (!frame.getClassName().contains("$$Lambda")) {
				top = frame;
				break;
			}
		Matcher matcher = CAST_TARGET.matcher(String.valueOf(e.getMessage()));
		if (top == null || !top.getClassName().equals(EventBus.class.getName()) || !matcher.find())
			return null;
		try {
			return Class.forName(matcher.group(1), false, lambda.getClass().getClassLoader());
		} catch (ClassNotFoundException notFound) {
			return null;
		}
	}

	private static RuntimeException rethrow(Throwable cause) {
		if (cause instanceof RuntimeException)
			return (RuntimeException) cause;
		if (cause instanceof Error)
			throw (Error) cause;
		return new RuntimeException(cause);
	}

	private static class Listener {
		final Object owner;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Type filter;
		final Consumer<Event> handler;
		volatile Class<?> eventType;

		Listener(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> eventType, Type filter, Consumer<Event> handler) {
			this.owner = owner;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.eventType = eventType;
			this.filter = filter;
			this.handler = handler;
		}
	}
}
