// Stand-in for Simple Voice Chat.
package de.maxhenkel.voicechat.api;

public interface VoicechatApi {
}
