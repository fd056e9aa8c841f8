// Stand-in for Simple Voice Chat.
package de.maxhenkel.voicechat.api.events;

public class StaticSoundPacketEvent extends PacketEvent {
}
