/*
 * Runs the mod end to end through Main's input lines. startTheMod sends System.out into OUTPUT and
 * starts the mod once. play resets OUTPUT, feeds each line to Main.run and returns everything
 * printed, including the screen redraw after each line. Before each test the screen is closed, and
 * the config holds three empty enabled rows of interval 300 and is switched off.
 */
package com.drarotec.autochat.client;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// The mod started as the stand-in host starts it, then played through the host's input lines.
// Rows stand at y 17, 52, 87...; message field x 63, interval x 193, ВКЛ x 263, X x 313.
public class AutoChatHostTest {
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();

    @BeforeClass
    public static void startTheMod() throws Exception {
        System.setOut(new PrintStream(OUTPUT, true, "UTF-8"));
        Main.start("com.drarotec.autochat.AutoChat");
    }

    @Before
    public void threeEmptyRowsAndOff() {
        // Closes any screen an earlier test left open, so "key 75" reaches the key bindings and
        // not a screen.
        Minecraft.func_71410_x().func_147108_a(null);
        AutoChatConfig.setMessages(asList("", "", ""), asList(true, true, true), asList(300, 300, 300));
        AutoChatConfig.setEnabled(false);
    }

    private static String play(String... lines) throws Exception {
        OUTPUT.reset();
        for (String line : lines) {
            Main.run(line);
        }
        return OUTPUT.toString("UTF-8");
    }

    @Test
    public void kOpensTheScreenAndEscapeSavesAndClosesIt() throws Exception {
        // 75 is GLFW's K. The click at 70,20 falls in the first row's message field at 63,17,
        // where "hi" then shows. The 256 below is Escape.
        assertTrue(play("key 75", "click 70 20", "type hi").contains("63,17 \"hi\""));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof AutoChatGUI);
        play("key 256");
        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertEquals(asList("hi"), AutoChatConfig.getMessages());
    }

    @Test
    public void saveAndCloseStoresTheRowsAsEdited() throws Exception {
        // Three Backspaces (259) empty row one's "300" before 5 is typed, and row two is toggled
        // off. X deletes row three, so the click at 120,120 must add the row that takes "four",
        // and 120,215 saves and closes.
        play("key 75", "click 70 20", "type one", "click 200 20", "key 259", "key 259", "key 259", "type 5",
            "click 70 55", "type two", "click 270 55", "click 70 90", "type three", "click 320 90",
            "click 120 120", "click 70 90", "type four", "click 120 215");
        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertEquals(asList("one", "two", "four"), AutoChatConfig.getMessages());
        assertEquals(asList(true, false, true), AutoChatConfig.getMessageEnabled());
        assertEquals(asList(5, 300, 300), AutoChatConfig.getMessageIntervals());
    }

    @Test
    public void saveDropsAnEmptyRowAndReadsABadIntervalAs300() throws Exception {
        // Rows one and three stay empty and are dropped. Row two's interval loses a digit to
        // Backspace and gains letters, so it no longer parses and 300 is stored.
        play("key 75", "click 70 55", "type x", "click 200 55", "key 259", "type abc", "key 256");
        assertEquals(asList("x"), AutoChatConfig.getMessages());
        assertEquals(asList(300), AutoChatConfig.getMessageIntervals());
    }

    @Test
    public void theRowThatMovesUpIntoADeletedRowTakesItsClicks() throws Exception {
        // X on row one moves "b" up to y 17, so the toggle click at 270,20 turns "b" off.
        play("key 75", "click 70 55", "type b", "click 320 20", "click 270 20", "key 256");
        assertEquals(asList("b"), AutoChatConfig.getMessages());
        assertEquals(asList(false), AutoChatConfig.getMessageEnabled());
    }

    @Test
    public void aMessageLongerThanTheFieldsDefault32CharactersIsKeptAndCanGrow() throws Exception {
        String message = "0123456789012345678901234567890123456789";
        AutoChatConfig.setMessages(asList(message), asList(true), asList(300));
        play("key 75", "click 70 20", "type !", "key 256");
        assertEquals(asList(message + "!"), AutoChatConfig.getMessages());
    }

    @Test
    public void theToggleButtonSwitchesAutoChatOnAndOff() throws Exception {
        assertTrue(play("key 75", "click 120 185").contains("113,182 [Включено]"));
        assertTrue(AutoChatConfig.isEnabled());
        assertTrue(play("click 120 185").contains("113,182 [Выключено]"));
        assertFalse(AutoChatConfig.isEnabled());
    }

    @Test
    public void ticksSendTheNextEnabledMessageOnceItsIntervalHasPassed() throws Exception {
        AutoChatConfig.setMessages(asList("a", "b", "c"), asList(true, false, true), asList(1, 1, 1));
        AutoChatConfig.setEnabled(true);
        assertEquals("", play("wait 0.5"));
        // Each wait posts 20 ticks a second with 50 ms sleeps. 0.5 s gives 10 ticks, short of the
        // 1 s interval, and 0.6 s adds 12, after which "c" is sent.
        assertEquals("<Player> c\n[Chat] [AutoChat] Отправлено: c\n", play("wait 0.6"));
    }
}
