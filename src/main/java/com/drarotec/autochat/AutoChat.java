/*
 * Forge mod entry point: the constructor subscribes the instance to the mod event bus, and when
 * client setup is posted there it registers a new ClientEvents on the game-wide Forge bus.
 */
package com.drarotec.autochat;

import com.drarotec.autochat.client.ClientEvents;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("autochat")
public class AutoChat {
    public AutoChat() {
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }
    
    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new ClientEvents());
    }
}
