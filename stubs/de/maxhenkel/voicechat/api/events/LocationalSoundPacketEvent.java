// Stand-in for Simple Voice Chat.
package de.maxhenkel.voicechat.api.events;

public class LocationalSoundPacketEvent extends PacketEvent {
}
