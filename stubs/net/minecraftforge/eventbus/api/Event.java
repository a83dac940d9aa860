// Stands in for Forge 36 here: not Forge.
package net.minecraftforge.eventbus.api;

public class Event {
}
