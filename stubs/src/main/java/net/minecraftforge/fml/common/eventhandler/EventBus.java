// Stand-in for Forge: calls the registered @SubscribeEvent methods whose parameter takes the posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> methods = new ArrayList<Method>();

	/**
	 * Forge skips a target that is already registered and orders handlers by priority; here a
	 * second registration adds the handlers again, and they run in registration order.
	 */
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
				this.targets.add(target);
				this.methods.add(method);
			}
		}
	}

	public void post(Event event) {
		for (int i = 0; i < this.methods.size(); i++) {
			Method method = this.methods.get(i);
			if (!method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				method.invoke(this.targets.get(i), event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

}
