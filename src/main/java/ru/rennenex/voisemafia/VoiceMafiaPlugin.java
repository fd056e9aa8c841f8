/*
 * Filters Simple Voice Chat traffic so that only players on the allow-list kept by Voisemafia can
 * speak and hear. Microphone packets are cancelled when the sender is not on the list or cannot be
 * identified. Entity, locational and static sound packets go through filterSoundForAllowedOnly,
 * which checks both the receiver and the sender. Every handler looks up the list on each packet,
 * so running the command takes effect immediately, with no need to register the handlers again.
 */
package ru.rennenex.voisemafia;

import de.maxhenkel.voicechat.api.VoicechatApi;
import de.maxhenkel.voicechat.api.VoicechatPlugin;
import de.maxhenkel.voicechat.api.events.EntitySoundPacketEvent;
import de.maxhenkel.voicechat.api.events.EventRegistration;
import de.maxhenkel.voicechat.api.events.LocationalSoundPacketEvent;
import de.maxhenkel.voicechat.api.events.MicrophonePacketEvent;
import de.maxhenkel.voicechat.api.events.StaticSoundPacketEvent;

import java.util.UUID;

public class VoiceMafiaPlugin implements VoicechatPlugin {
    @Override
    public String getPluginId() {
        return "voisemafia";
    }

    @Override
    public void initialize(VoicechatApi api) {
        // ничего не нужно
    }

    @Override
    public void registerEvents(EventRegistration reg) {
        // отсечь микрофон у неразрешённых игроков
        reg.registerEvent(MicrophonePacketEvent.class, e -> {
            // A missing connection or player gives a null UUID, and the check below treats null as
            // not allowed, so such microphone packets are always dropped.
            UUID sender = e.getSenderConnection() != null && e.getSenderConnection().getPlayer() != null
                ? e.getSenderConnection().getPlayer().getUuid()
                : null;
            if (sender == null || !Voisemafia.isAllowed(sender)) {
                e.cancel();
            }
        });

        // звук доходит только до разрешённых игроков и только от разрешённых
        reg.registerEvent(EntitySoundPacketEvent.class, e -> {
            // The same null collapsing is used here, but a null receiver makes the filter return
            // null instead of true, so the packet is left alone.
            Boolean cancel = filterSoundForAllowedOnly(
                e.getReceiverConnection() != null && e.getReceiverConnection().getPlayer() != null
                    ? e.getReceiverConnection().getPlayer().getUuid()
                    : null,
                e.getSenderConnection() != null && e.getSenderConnection().getPlayer() != null
                    ? e.getSenderConnection().getPlayer().getUuid()
                    : null
            );
            // Comparing against Boolean.TRUE, rather than unboxing, keeps the null result from
            // throwing and treats it as "do not cancel".
            if (Boolean.TRUE.equals(cancel)) e.cancel();
        });

        reg.registerEvent(LocationalSoundPacketEvent.class, e -> {
            Boolean cancel = filterSoundForAllowedOnly(
                e.getReceiverConnection() != null && e.getReceiverConnection().getPlayer() != null
                    ? e.getReceiverConnection().getPlayer().getUuid()
                    : null,
                e.getSenderConnection() != null && e.getSenderConnection().getPlayer() != null
                    ? e.getSenderConnection().getPlayer().getUuid()
                    : null
            );
            if (Boolean.TRUE.equals(cancel)) e.cancel();
        });

        reg.registerEvent(StaticSoundPacketEvent.class, e -> {
            Boolean cancel = filterSoundForAllowedOnly(
                e.getReceiverConnection() != null && e.getReceiverConnection().getPlayer() != null
                    ? e.getReceiverConnection().getPlayer().getUuid()
                    : null,
                e.getSenderConnection() != null && e.getSenderConnection().getPlayer() != null
                    ? e.getSenderConnection().getPlayer().getUuid()
                    : null
            );
            if (Boolean.TRUE.equals(cancel)) e.cancel();
        });
    }

    /**
     * Returns null for an unknown receiver, true to cancel when the receiver is not allowed or a
     * known sender is not allowed, and false otherwise. For example, an allowed receiver with a
     * null sender gives false, so sounds with no player source still reach allowed players, unlike
     * in the microphone handler.
     */
    private Boolean filterSoundForAllowedOnly(UUID receiver, UUID sender) {
        if (receiver == null) return null;
        if (!Voisemafia.isAllowed(receiver)) return true;
        if (sender != null && !Voisemafia.isAllowed(sender)) return true;
        return false;
    }
}
