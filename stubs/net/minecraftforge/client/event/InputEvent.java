// Stands in for Forge 36 here: not Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /**
     * Carries no key here; Forge's event holds the key, scan code, action and modifiers.
     */
    public static class KeyInputEvent extends InputEvent {
    }
}
