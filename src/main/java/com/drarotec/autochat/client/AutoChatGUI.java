/*
 * Builds an editing screen with one row per configured message: a text field, an interval field,
 * an on/off button and a delete button, with add, toggle and save buttons below the rows. Rows are
 * tracked in four parallel lists indexed together. A row's on/off state lives only in its button
 * label until saveConfig reads every row back into AutoChatConfig.setMessages. The global switch
 * is written at once, while row edits are committed only by the save button or Escape.
 */
package com.drarotec.autochat.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import org.lwjgl.glfw.GLFW;

public class AutoChatGUI extends Screen {
    /**
     * Index i of these four lists belongs to row i; adding and deleting keep them aligned.
     */
    private List<TextFieldWidget> messageFields = new ArrayList<>();
    private List<TextFieldWidget> intervalFields = new ArrayList<>();
    private List<Button> deleteButtons = new ArrayList<>();
    private List<Button> enableButtons = new ArrayList<>();
    private Button toggleButton;
    private Button addMessageButton;
    private Button saveButton;
    private int centerX;
    private int topY;
    
    public AutoChatGUI() {
        super(new StringTextComponent("AutoChat Config"));
    }
    
    /**
     * Lays out rows from copies of the config lists. topY is field_230709_l_ divided by 14, for
     * example 20 when it is 280, and each row sits 35 pixels below the previous one. Clearing the
     * lists first means a repeated call rebuilds the rows instead of appending to old ones.
     */
    @Override
    protected void func_231160_c_() {
        centerX = this.field_230708_k_ / 2;
        topY = this.field_230709_l_ / 14;
        
        List<String> messages = AutoChatConfig.getMessages();
        List<Boolean> enabledList = AutoChatConfig.getMessageEnabled();
        List<Integer> intervalList = AutoChatConfig.getMessageIntervals();
        
        messageFields.clear();
        intervalFields.clear();
        deleteButtons.clear();
        enableButtons.clear();
        
        for (int i = 0; i < messages.size(); i++) {
            addMessageField(messages.get(i), enabledList.get(i), intervalList.get(i), i);
        }
        
        // Guards against an empty config so the screen always has one row to edit.
        if (messageFields.isEmpty()) {
            addMessageField("", true, 300, 0);
        }
        
        // The three lower buttons sit 30, 60 and 90 pixels below the top of the rows' end: with
        // three rows and topY 20 they land at 155, 185 and 215. reorganizeFields recomputes these
        // positions after rows change.
        addMessageButton = func_230480_a_(new Button(centerX - 100, topY + messageFields.size() * 35 + 30, 200, 20,
            new StringTextComponent("Добавить сообщение"), button -> {
                addMessageField("", true, 300, messageFields.size());
                reorganizeFields();
            }));
        
        toggleButton = func_230480_a_(new Button(centerX - 100, topY + messageFields.size() * 35 + 60, 200, 20,
            new StringTextComponent(getToggleButtonText()), button -> {
                AutoChatConfig.setEnabled(!AutoChatConfig.isEnabled());
                updateButtonColor();
            }));
        
        saveButton = func_230480_a_(new Button(centerX - 100, topY + messageFields.size() * 35 + 90, 200, 20,
            new StringTextComponent("Сохранить и закрыть"), button -> {
                saveConfig();
                closeGUI();
            }));
        
        updateButtonColor();
    }
    
    private void addMessageField(String text, boolean enabled, int interval, int index) {
        TextFieldWidget messageField = new TextFieldWidget(this.field_230712_o_, centerX - 150, topY + index * 35, 120, 20, new StringTextComponent("Сообщение"));
        messageField.func_146203_f(256);
        messageField.func_146180_a(text);
        this.field_230705_e_.add(messageField);
        messageFields.add(messageField);
        
        TextFieldWidget intervalField = new TextFieldWidget(this.field_230712_o_, centerX - 20, topY + index * 35, 60, 20, new StringTextComponent("Интервал"));
        intervalField.func_146180_a(String.valueOf(interval));
        this.field_230705_e_.add(intervalField);
        intervalFields.add(intervalField);
        
        Button enableButton = func_230480_a_(new Button(centerX + 50, topY + index * 35, 40, 20,
            new StringTextComponent(enabled ? TextFormatting.GREEN + "ВКЛ" : TextFormatting.RED + "ВЫКЛ"), button -> {
                // Looking the row up by the button itself, not by a captured index, keeps the
                // handler correct after earlier rows are deleted.
                int btnIndex = enableButtons.indexOf(button);
                if (btnIndex >= 0) {
                    // The label is the only record of this row's state; saveConfig reads it back
                    // with the same contains("ВКЛ") test, which the red ВЫКЛ label does not pass.
                    boolean newState = !enableButtons.get(btnIndex).func_230458_i_().getString().contains("ВКЛ");
                    enableButtons.get(btnIndex).func_238482_a_(new StringTextComponent(newState ? 
                        TextFormatting.GREEN + "ВКЛ" : TextFormatting.RED + "ВЫКЛ"));
                }
            }));
        enableButtons.add(enableButton);
        
        Button deleteButton = func_230480_a_(new Button(centerX + 100, topY + index * 35, 40, 20,
            new StringTextComponent(TextFormatting.RED + "X"), button -> {
                int btnIndex = deleteButtons.indexOf(button);
                // The last remaining row cannot be deleted.
                if (btnIndex >= 0 && messageFields.size() > 1) {
                    // The row's widgets are dropped from the screen's own lists first, then from
                    // the four parallel lists at the same index, before the remaining rows are
                    // moved up.
                    this.field_230705_e_.remove(messageFields.get(btnIndex));
                    this.field_230705_e_.remove(intervalFields.get(btnIndex));
                    this.field_230710_m_.remove(enableButtons.get(btnIndex));
                    this.field_230710_m_.remove(deleteButtons.get(btnIndex));
                    this.field_230705_e_.remove(enableButtons.get(btnIndex));
                    this.field_230705_e_.remove(deleteButtons.get(btnIndex));
                    messageFields.remove(btnIndex);
                    intervalFields.remove(btnIndex);
                    enableButtons.remove(btnIndex);
                    deleteButtons.remove(btnIndex);
                    reorganizeFields();
                }
            }));
        deleteButton.field_230694_p_ = messageFields.size() > 0;
        deleteButtons.add(deleteButton);
    }
    
    /**
     * Recomputes every vertical position from list order, so row i always sits at topY + i * 35.
     * Each delete button gets field_230694_p_ set to whether more than one row exists, matching
     * the delete handler's own guard.
     */
    private void reorganizeFields() {
        for (int i = 0; i < messageFields.size(); i++) {
            messageFields.get(i).field_230691_m_ = topY + i * 35;
            intervalFields.get(i).field_230691_m_ = topY + i * 35;
            enableButtons.get(i).field_230691_m_ = topY + i * 35;
            deleteButtons.get(i).field_230691_m_ = topY + i * 35;
            deleteButtons.get(i).field_230694_p_ = messageFields.size() > 1;
        }
        
        addMessageButton.field_230691_m_ = topY + messageFields.size() * 35 + 30;
        toggleButton.field_230691_m_ = topY + messageFields.size() * 35 + 60;
        saveButton.field_230691_m_ = topY + messageFields.size() * 35 + 90;
    }
    
    private String getToggleButtonText() {
        return AutoChatConfig.isEnabled() ? "Выключено" : "Включено";
    }
    
    private String getColoredToggleButtonText() {
        return AutoChatConfig.isEnabled() ? 
            TextFormatting.GREEN + "Включено" : 
            TextFormatting.RED + "Выключено";
    }
    
    /**
     * Also called from func_230430_a_ on every frame, so the label follows
     * AutoChatConfig.isEnabled even when the switch changes elsewhere.
     */
    private void updateButtonColor() {
        toggleButton.func_238482_a_(new StringTextComponent(getColoredToggleButtonText()));
    }
    
    /**
     * Rows whose text is blank after trimming are dropped together with their flag and interval.
     * An interval that fails to parse becomes 300, and parsed values below 1 become 1, so "abc"
     * gives 300 and "0" gives 1. If every row was blank, one blank, enabled 300-second entry is
     * saved instead.
     */
    private void saveConfig() {
        try {
            List<String> newMessages = new ArrayList<>();
            List<Boolean> newEnabled = new ArrayList<>();
            List<Integer> newIntervals = new ArrayList<>();
            for (int i = 0; i < messageFields.size(); i++) {
                String message = messageFields.get(i).func_146179_b().trim();
                if (!message.isEmpty()) {
                    newMessages.add(message);
                    newEnabled.add(enableButtons.get(i).func_230458_i_().getString().contains("ВКЛ"));
                    try {
                        int interval = Integer.parseInt(intervalFields.get(i).func_146179_b());
                        newIntervals.add(Math.max(1, interval));
                    } catch (NumberFormatException e) {
                        newIntervals.add(300);
                    }
                }
            }
            if (newMessages.isEmpty()) {
                newMessages.add("");
                newEnabled.add(true);
                newIntervals.add(300);
            }
            AutoChatConfig.setMessages(newMessages, newEnabled, newIntervals);
        } catch (Exception e) {
        }
    }
    
    private void closeGUI() {
        this.field_230706_i_.func_147108_a(null);
    }
    
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Draws the overlay first, then super.func_230430_a_, then the headers, row numbers and
        // credit line. The text fields are drawn explicitly in the two loops that follow.
        this.func_238468_a_(matrixStack, 0, 0, this.field_230708_k_, this.field_230709_l_, 0x99000000, 0x99000000);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.field_230712_o_.func_238421_b_(matrixStack, "Настройки AutoChat", centerX - 40, topY - 25, 0xFFFFFF);
        this.field_230712_o_.func_238421_b_(matrixStack, "Сообщение", centerX - 150, topY - 10, 0xAAAAAA);
        this.field_230712_o_.func_238421_b_(matrixStack, "Интервал", centerX - 20, topY - 10, 0xAAAAAA);
        this.field_230712_o_.func_238421_b_(matrixStack, "Статус", centerX + 50, topY - 10, 0xAAAAAA);
        for (int i = 0; i < messageFields.size(); i++) {
            this.field_230712_o_.func_238421_b_(matrixStack, (i + 1) + ".", centerX - 165, topY + i * 35 + 5, 0xAAAAAA);
        }
        this.field_230712_o_.func_238421_b_(matrixStack, "Создано modauthor", centerX - 38, topY + messageFields.size() * 35 + 120, 0x888888);
        for (TextFieldWidget field : messageFields) {
            field.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
        for (TextFieldWidget field : intervalFields) {
            field.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
        updateButtonColor();
    }
    
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape saves before closing, just as the save button does, and returns true so super
        // never sees the key.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            saveConfig();
            closeGUI();
            return true;
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }
    
    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Text fields get the click first. The first one that accepts it is passed to
        // func_231035_a_ and the event stops there; otherwise super handles it.
        for (TextFieldWidget field : messageFields) {
            if (field.func_231044_a_(mouseX, mouseY, button)) {
                this.func_231035_a_(field);
                return true;
            }
        }
        for (TextFieldWidget field : intervalFields) {
            if (field.func_231044_a_(mouseX, mouseY, button)) {
                this.func_231035_a_(field);
                return true;
            }
        }
        return super.func_231044_a_(mouseX, mouseY, button);
    }
    
    public static void open() {
        Minecraft.func_71410_x().func_147108_a(new AutoChatGUI());
    }
    
    public static void toggle() {
        // If this screen is already shown, it is replaced with null without calling saveConfig.
        // Otherwise a fresh screen is opened and rebuilt from the current config.
        if (Minecraft.func_71410_x().field_71462_r instanceof AutoChatGUI) {
            Minecraft.func_71410_x().func_147108_a(null);
        } else {
            open();
        }
    }
}
