// Stand-in for Forge: loads one mod as the game does on the given side.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {

	/**
	 * Makes the mod, sets each @SidedProxy field to a new instance of the class named for the
	 * side, then calls its @Mod.EventHandler methods for pre-init, init and post-init.
	 */
	public static Object load(Class<?> modClass, Side side) throws ReflectiveOperationException {
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy == null) continue;
			String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
			field.set(mod, Class.forName(name).getDeclaredConstructor().newInstance());
		}
		// Forge's lifecycle events carry things such as the config directory and a logger; these
		// are built empty.
		Object[] events = {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
		for (Object event : events) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(mod, event);
				}
			}
		}
		return mod;
	}

}
