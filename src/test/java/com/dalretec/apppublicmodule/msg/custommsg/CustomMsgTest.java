/*
 * Robolectric tests of custom IM messages, checked from the outside. They cover how toJson wraps a
 * message, how gift and prize messages convert to the info objects, and how SceneEnum parses a
 * scene name. Messages are built by hand or parsed with Gson, so no server or IM session is
 * needed.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.gift.GiftPrizeInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Custom IM messages: their JSON and their conversions.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMsgTest {

    @Test
    public void toJsonWrapsEveryCommandButChatroomTop() {
        ChatTextMsg msg = new ChatTextMsg();
        msg.text = "你好";

        // An ordinary command is wrapped as type 100, with the message under "info". Its cmd is
        // "TEXT" and its text goes out as "msg".
        JsonObject wrapped = JsonParser.parseString(msg.toJson()).getAsJsonObject();
        assertEquals(100, wrapped.get("type").getAsInt());
        assertEquals("TEXT", wrapped.getAsJsonObject("info").get("cmd").getAsString());
        assertEquals("你好", wrapped.getAsJsonObject("info").get("msg").getAsString());

        // Switching the same message to CHATROOM_TOP drops the wrapper: cmd sits at the top level
        // and there is no "type".
        msg.command = CustomMsgType.CHATROOM_TOP;
        JsonObject bare = JsonParser.parseString(msg.toJson()).getAsJsonObject();
        assertEquals("chatroom_top", bare.get("cmd").getAsString());
        assertFalse(bare.has("type"));

        // TooltipText keeps the wrapped form, with its constructor argument placed at
        // info.position.
        JsonObject tooltip = JsonParser.parseString(new TooltipText("top").toJson()).getAsJsonObject();
        assertEquals("top", tooltip.getAsJsonObject("info").get("position").getAsString());
    }

    @Test
    public void giftMessageBecomesGiftInfo() {
        // The JSON is in snake_case, with two recipients and an empty reward object.
        GiftChatMsg msg = new Gson().fromJson("{\"cmd\":\"gift\",\"to\":[\"11\",\"12\"],"
                + "\"from_userinfo\":{\"userid\":\"10\",\"nickname\":\"小明\",\"avatar\":\"a.png\"},"
                + "\"to_userinfo\":{\"userid\":\"11\",\"nickname\":\"小红\"},"
                + "\"gift\":{\"id\":\"5\",\"name\":\"玫瑰\",\"icon\":\"r.png\",\"effect\":\"r.svga\"},"
                + "\"number\":2,\"multi_amount\":3,\"reward\":{}}", GiftChatMsg.class);
        // The time is taken before the conversion, so the stamped time can be checked as no
        // earlier than it.
        long before = System.currentTimeMillis();

        GiftInfo info = GiftChatMsg.toGiftInfo(msg);
        assertEquals("10", info.fromUserId);
        assertEquals("小明", info.fromNickname);
        assertEquals("a.png", info.fromAvatar);
        assertEquals("小红", info.toNickname);
        // The "to" array is joined with commas and no spaces, so ["11","12"] becomes "11,12".
        assertEquals("11,12", info.toUserIds);
        assertEquals("5", info.giftId);
        assertEquals("玫瑰", info.giftName);
        assertEquals("r.png", info.giftIcon);
        assertEquals("r.svga", info.giftEffect);
        assertEquals(2, info.number);
        assertEquals(3, info.multiAmount);
        // assertSame checks that the info holds the message's own reward object, not an equal one.
        assertSame(msg.reward, info.reward);
        assertTrue(info.time >= before);
        // A null message converts to null rather than throwing.
        assertNull(GiftChatMsg.toGiftInfo(null));
    }

    @Test
    public void prizeMessageSharesItsReward() {
        GiftPrizeMsg msg = new GiftPrizeMsg();
        msg.from = "10";
        msg.forward = "https://chat.example/gift";
        msg.reward = new GiftReward();

        GiftPrizeInfo info = GiftPrizeMsg.toPrizeInfo(msg);
        assertEquals("10", info.from);
        assertEquals("https://chat.example/gift", info.forward);
        // The prize info also holds the message's own reward instance.
        assertSame(msg.reward, info.reward);
    }

    @Test
    public void sceneFallsBackToChat() {
        // fromValue is case-sensitive: "video" finds VIDEO, while "VIDEO" and null both fall back
        // to CHAT.
        assertEquals(SceneEnum.VIDEO, SceneEnum.fromValue("video"));
        assertEquals(SceneEnum.CHAT, SceneEnum.fromValue("VIDEO"));
        assertEquals(SceneEnum.CHAT, SceneEnum.fromValue(null));
    }
}
