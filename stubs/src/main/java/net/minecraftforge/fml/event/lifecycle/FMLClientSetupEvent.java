// Stand-in for Forge: FMLClientSetupEvent, posted on each mod bus after common setup (the stand-in is a combined client).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
