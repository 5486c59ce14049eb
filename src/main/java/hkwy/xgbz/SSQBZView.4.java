package hkwy.xgbz;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.io.UnsupportedEncodingException;

/**
 * Draws panels, text pages and buttons on a Canvas from int-array layouts; character widths are
 * chosen by GBK byte length.
 */
public class SSQBZView extends View {

    public int X_SFB; // 横向比例
    /**
     * Vertical scale factor, used when X1_Buf[1] is 0.
     */
    public int Y_SFB;

    /**
     * Entries 0 and 1, when non-zero, override X_SFB and Y_SFB.
     */
    int[] X1_Buf;


    /**
     * Draws str one character at a time from the top-left point (x1, y1) in colour c1, c2, c3; an
     * empty string draws nothing.
     */
    private void Display_one_str_new_I_NoHWZS(Canvas canvas, int HZ_h, int HZ_w, int cha_ZB, int x1, int y1, int c1, int c2, int c3, String str) {
        int x_sfb = X1_Buf[0];
        int y_sfb = X1_Buf[1];
        if (x_sfb == 0) {
            x_sfb = X_SFB;
        }
        if (y_sfb == 0) {
            y_sfb = Y_SFB;
        }
        String temp_str;
        int str_leng, cha_leng;
        int hz_x, hz_y;
        int i;

        // Stroke width follows the smaller of the two scale factors, at least 3
        int txt_width;
        // For example, factors 1080 and 1920 give 1080 * 3 / 1000 = 3.
        if (x_sfb >= y_sfb) {
            txt_width = y_sfb * 3 / 1000;
        } else {
            txt_width = x_sfb * 3 / 1000;
        }
        if (txt_width < 3) {
            txt_width = 3;
        }

        Paint p = new Paint();
        Paint pText = new Paint();
        p.setStrokeWidth(txt_width);
        pText.setColor(Color.rgb(c1, c2, c3));
        pText.setTextSize(HZ_h);

        str_leng = str.length();
        if (str_leng == 0) {
            return;
        }

        hz_x = x1;
        // The baseline sits one seventh of the height above the box bottom, e.g. HZ_h 28 at y1 100
        // gives 124.
        hz_y = y1 + HZ_h - HZ_h / 7;

        int fzc_add = 0;
        int fzc_yes = 0;
        for (i = 0; i < str_leng; i++) {
            temp_str = str.substring(i, i + 1);
            cha_leng = 0;
            try {
                // Two GBK bytes mean a wide character. If the encoding is unavailable, cha_leng
                // stays 0 and the character is advanced as narrow.
                byte[] b = temp_str.getBytes("GBK");
                cha_leng = b.length;
            } catch (UnsupportedEncodingException e) {
            }

            // Narrow and wide single-byte characters get a horizontal correction
            fzc_yes = 0;
            if (cha_leng == 1) {
                if ((temp_str.charAt(0) == 'I')) {
                    fzc_add = HZ_w * cha_ZB / 300;
                    hz_x += fzc_add;
                    fzc_yes = 1;
                }

                if ((temp_str.charAt(0) == 'M') || (temp_str.charAt(0) == 'W')) {
                    fzc_add = -HZ_w * cha_ZB / 500;
                    hz_x += fzc_add;
                    fzc_yes = 1;
                }

                if ((temp_str.charAt(0) == 'i') || (temp_str.charAt(0) == 'l') || (temp_str.charAt(0) == 'n') || (temp_str.charAt(0) == 'f')) {
                    fzc_add = HZ_w * cha_ZB / 500;
                    hz_x += fzc_add;
                    fzc_yes = 1;
                }


                if ((temp_str.charAt(0) == '(') || (temp_str.charAt(0) == '[') || (temp_str.charAt(0) == ']')) {
                    fzc_add = HZ_w * cha_ZB / 500;
                    hz_x += fzc_add;
                    fzc_yes = 1;
                }
                if ((temp_str.charAt(0) == ',') || (temp_str.charAt(0) == '.')) {
                    // Comma and period are not shifted before drawing, but the undo after the
                    // advance still subtracts fzc_add, so the next character moves closer. With
                    // HZ_w 20 and cha_ZB 50 the advance is 10 - 5 = 5.
                    fzc_add = HZ_w * cha_ZB / 200;
                    fzc_yes = 1;
                }
                if (temp_str.charAt(0) == '-') {
                    // The minus sign is drawn at double size and a quarter height lower; both are
                    // restored right after drawing so later characters are unaffected.
                    pText.setTextSize(2 * HZ_h);
                    hz_y += HZ_h / 4;
                }
            }

            canvas.drawText(temp_str, hz_x, hz_y, pText);

            if (cha_leng == 1) {
                if (temp_str.charAt(0) == '-') {
                    pText.setTextSize(HZ_h);
                    hz_y -= HZ_h / 4;
                }
            }

            if (cha_leng >= 2) {
                hz_x += HZ_w;
            } else {
                // Narrow characters advance by cha_ZB percent of HZ_w, e.g. HZ_w 20 and cha_ZB 50
                // give 10.
                hz_x += HZ_w * cha_ZB / 100;
            }

            // Undoing the correction after the advance moves only the drawn glyph, so the next
            // character starts where it would have without it.
            if (fzc_yes == 1) {
                hz_x -= fzc_add;
            }
        }
    }


    /**
     * Draws a filled rounded button from a 15-entry layout: 0-3 position and size, 4-5 text
     * offsets, 6-8 fill colour, 9-11 text height, width and width ratio, 12-14 text colour.
     */
    private void Anniu_from_Buf(Canvas Canv, int[] Buf, String chaoshi_HEX) {
        Paint p;
        p = new Paint();

        int anniu_x, anniu_y, anniu_L, anniu_W, HZ_vx, HZ_vy;
        int c1, c2, c3, hz_h, hz_w, hz_ZB, HZc1, HZc2, HZc3;
        anniu_x = Buf[0];
        anniu_y = Buf[1];
        anniu_L = Buf[2];
        anniu_W = Buf[3];
        HZ_vx = Buf[4];
        HZ_vy = Buf[5];
        c1 = Buf[6];
        c2 = Buf[7];
        c3 = Buf[8];
        hz_h = Buf[9];
        hz_w = Buf[10];
        hz_ZB = Buf[11];
        HZc1 = Buf[12];
        HZc2 = Buf[13];
        HZc3 = Buf[14];

        p.setColor(Color.rgb(c1, c2, c3));
        p.setStyle(Paint.Style.FILL);
        RectF rectf = new RectF(anniu_x, anniu_y, anniu_x + anniu_L, anniu_y + anniu_W);
        Canv.drawRoundRect(rectf, 6, 6, p);

        int x1, y1, add_y;

        // An offset of 5000 or more centers the text horizontally
        if (HZ_vx < 5000) {
            x1 = anniu_x + HZ_vx;
        } else {
            // Centring counts every label character as hz_w wide, e.g. anniu_L 200 at x 0 with two
            // characters of width 30 gives 70.
            x1 = anniu_L / 2 + anniu_x - (chaoshi_HEX.length()) * hz_w / 2;
        }

        y1 = anniu_W / 2 + anniu_y - hz_h / 2 - HZ_vy;
        // An offset of 4000 or more centers vertically, shifted by (offset - 5000)
        if (HZ_vy < 4000) {
            y1 = anniu_y + HZ_vy;
        } else {
            if (HZ_vy >= 5000) {
                // Both branches give HZ_vy - 5000, so 4990 moves the label 10 up and 5010 moves it
                // 10 down.
                add_y = HZ_vy - 5000;
            } else {
                add_y = -(5000 - HZ_vy);
            }
            // For example, anniu_y 100, anniu_W 60, hz_h 20 and offset 5000 give 120.
            y1 = anniu_W / 2 + anniu_y - hz_h / 2 + add_y;
        }
        Display_one_str_new(Canv, hz_h, hz_w, hz_ZB, x1, y1, HZc1, HZc2, HZc3, chaoshi_HEX);
    }


    private void Display_a_Page_TXT_SF(Canvas Canv, int[] Buf, String str) {
        int i, fp, leng1;
        byte buf1[];

        int x_sfb = X1_Buf[0];
        int y_sfb = X1_Buf[1];
        // Falls back from X1_Buf to X_SFB and then to 1000, so neither factor is ever 0.
        if (x_sfb == 0) {
            x_sfb = X_SFB;
        }
        if (x_sfb == 0) {
            x_sfb = 1000;
        }

        if (y_sfb == 0) {
            y_sfb = Y_SFB;
        }
        if (y_sfb == 0) {
            y_sfb = 1000;
        }
        int bj_x, bj_y, bj_L, bj_W, bj_c1, bj_c2, bj_c3;
        int btb_vx, btb_vy, btc_c1, btc_c2, btc_c3, btb_H;
        int bt_vx, bt_vy, bt_hz_h, bt_hz_w, bt_hz_zb, bt_c1, bt_c2, bt_c3;
        int txt_vx, txt_vy, txt_y_dis, txt_hz_h, txt_hz_w, txt_hz_zb, txt_c1, txt_c2, txt_c3, txt_page_H;


        int cha_leng;
        String temp_str;
        int txt_x_max;
        int txt_y_max, txt_x, txt_y, proc_over;
        int t_val1, t_val2;


        // Fields start at index 2, two later than in Display_a_Page_TXT. Positions and sizes go
        // through Get_SF_Val with the x or y factor; colours and width ratios are read as stored.
        fp = 2;
        bj_x = Get_SF_Val(x_sfb, Buf, fp++);
        bj_y = Get_SF_Val(y_sfb, Buf, fp++);
        bj_L = Get_SF_Val(x_sfb, Buf, fp++);
        bj_W = Get_SF_Val(y_sfb, Buf, fp++);
        bj_c1 = Buf[fp++];
        bj_c2 = Buf[fp++];
        bj_c3 = Buf[fp++];

        btb_vx = Get_SF_Val(x_sfb, Buf, fp++);
        btb_vy = Get_SF_Val(y_sfb, Buf, fp++);
        btb_H = Get_SF_Val(y_sfb, Buf, fp++);

        btc_c1 = Buf[fp++];
        btc_c2 = Buf[fp++];
        btc_c3 = Buf[fp++];

        bt_vx = Get_SF_Val(x_sfb, Buf, fp++);
        bt_vy = Get_SF_Val(y_sfb, Buf, fp++);
        bt_hz_h = Get_SF_Val(y_sfb, Buf, fp++);
        bt_hz_w = Get_SF_Val(x_sfb, Buf, fp++);
        bt_hz_zb = Buf[fp++];
        bt_c1 = Buf[fp++];
        bt_c2 = Buf[fp++];
        bt_c3 = Buf[fp++];

        txt_vx = Get_SF_Val(x_sfb, Buf, fp++);
        txt_vy = Get_SF_Val(y_sfb, Buf, fp++);
        txt_y_dis = Get_SF_Val(y_sfb, Buf, fp++);
        txt_hz_h = Get_SF_Val(y_sfb, Buf, fp++);
        txt_hz_w = Get_SF_Val(x_sfb, Buf, fp++);
        txt_hz_zb = Buf[fp++];
        txt_c1 = Buf[fp++];
        txt_c2 = Buf[fp++];
        txt_c3 = Buf[fp++];
        txt_page_H = Get_SF_Val(y_sfb, Buf, fp++);


        // Background colour 88,88,88 means no background
        if ((bj_c1 != 88) || (bj_c2 != 88) || (bj_c3 != 88)) {
            Display_Fill_Rect(Canv, bj_x, bj_y, bj_L, bj_W, bj_c1, bj_c2, bj_c3);
        }

        // Any colour channel of 999 skips the title bar.
        if ((btc_c1 != 999) && (btc_c2 != 999) && (btc_c3 != 999)) {
            int btb_L;
            // The title bar is inset by btb_vx on both sides, e.g. bj_L 600 and btb_vx 20 give
            // 560.
            btb_L = bj_L - 2 * btb_vx;
            Display_Fill_Rect(Canv, bj_x + btb_vx, bj_y + btb_vy, btb_L, btb_H, btc_c1, btc_c2, btc_c3);
        }

        // Both title offsets 0 means no title is drawn.
        if ((bt_vx != 0) || (bt_vy != 0)) {
            String bt_str;
            int bt_leng, add_y;
            bt_str = "\u5e2e\u52a9\u8bf4\u660e";
            bt_leng = bt_str.length();
            int x1, y1;
            if (bt_vx < 5000) {
                x1 = bj_x + bt_vx;
            } else {
                // Centring counts every title character as bt_hz_w wide.
                x1 = bj_L / 2 + bj_x - bt_leng * bt_hz_w / 2;
            }

            if (bt_vy < 4000) {
                y1 = bj_y + bt_vy;
            } else {
                if (bt_vy >= 5000) {
                    add_y = bt_vy - 5000;
                } else {
                    add_y = -(5000 - bt_vy);
                }
                // Vertical centring uses the title bar height btb_H, not the panel height.
                y1 = btb_H / 2 + bj_y - bt_hz_h / 2 + add_y;
            }
            Display_one_str_new(Canv, bt_hz_h, bt_hz_w, bt_hz_zb, x1, y1, bt_c1, bt_c2, bt_c3, bt_str);
        }

        leng1 = str.length();
        buf1 = new byte[5];

        Paint p, pText;
        p = new Paint();
        pText = new Paint();
        p.setStrokeWidth(2);

        pText.setColor(Color.rgb(txt_c1, txt_c2, txt_c3));
        pText.setTextSize(txt_hz_h);

        txt_x = bj_x + txt_vx;
        txt_y = bj_y + txt_vy;
        txt_x_max = bj_x + bj_L - txt_vx;
        txt_y_max = bj_y + txt_vy + txt_page_H;

        for (i = 0; i < leng1; i++) {

            temp_str = str.substring(i, i + 1);

            cha_leng = 0;
            try {
                byte[] b = temp_str.getBytes("GBK");
                cha_leng = b.length;
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }

            if (cha_leng >= 2) {
                Canv.drawText(temp_str, txt_x, txt_y + txt_hz_h, pText);
                txt_x += txt_hz_w;
                // Wide characters wrap before the next one would reach the right margin; narrow
                // ones wrap only after passing it.
                if ((txt_x + txt_hz_w) >= txt_x_max) {
                    txt_x = bj_x + txt_vx;
                    txt_y += txt_y_dis;
                    // Once the page height is used up, the rest of the string is dropped without
                    // being drawn.
                    if (txt_y >= txt_y_max) {
                        break;
                    }
                }
            }

            if (cha_leng == 1) {
                // Look at this character and the next one for control sequences
                temp_str = str.substring(i, Math.min(i + 2, leng1));
                proc_over = 0;

                try {
                    buf1 = temp_str.getBytes("GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Java bytes are signed; adding 256 maps them to 0..255.
                t_val1 = buf1[0];
                if (t_val1 < 0) {
                    t_val1 = 256 + t_val1;
                }
                // At the last character there is no next byte, so t_val2 is 0 and no two-character
                // code can match. A following double-byte character starts with a GBK byte of 128
                // or more, so it never completes a code either.
                t_val2 = (buf1.length > 1) ? buf1[1] : 0;
                if (t_val2 < 0) {
                    t_val2 = 256 + t_val2;
                }


                // Two spaces advance by two character widths
                if ((t_val1 == 32) && (t_val2 == 32))
                {
                    // Consumes the second character of the code.
                    i++;
                    // Spaces advance by the full character width, not by the txt_hz_zb percentage
                    // used for other narrow characters.
                    txt_x += 2 * txt_hz_w;
                    if (txt_x >= txt_x_max) {
                        txt_x = bj_x + txt_vx;
                        txt_y += txt_y_dis;
                        if (txt_y >= txt_y_max) {
                            break;
                        }
                    }

                    proc_over = 1;
                }

                if ((t_val1 == 32) && (t_val2 != 32) && (proc_over == 0)) {
                    txt_x += 1 * txt_hz_w;
                    if (txt_x >= txt_x_max) {
                        txt_x = bj_x + txt_vx;
                        txt_y += txt_y_dis;
                        if (txt_y >= txt_y_max) {
                            break;
                        }
                    }
                    proc_over = 1;
                }

                // "/n" starts a new line
                if ((t_val1 == 47) && (t_val2 == 110) && (proc_over == 0)) {
                    // The code is the two characters '/' and 'n'; a real newline character falls
                    // through to the drawing branch below.
                    i++;
                    txt_x = bj_x + txt_vx;
                    txt_y += txt_y_dis;
                    if (txt_y >= txt_y_max) {
                        break;
                    }
                    proc_over = 1;
                }

                // "c1" switches the text colour to dark red
                if ((t_val1 == 99) && (t_val2 == 49) && (proc_over == 0))
                {

                    // The colour lasts until the next code. pText is local, so each call starts
                    // with txt_c1..txt_c3 from Buf.
                    i++;
                    txt_c1 = 140;
                    txt_c2 = 0;
                    txt_c3 = 0;
                    pText.setColor(Color.rgb(txt_c1, txt_c2, txt_c3));
                    proc_over = 1;
                }

                // "c0" switches the text colour back to black
                if ((t_val1 == 99) && (t_val2 == 48) && (proc_over == 0))
                {

                    i++;
                    txt_c1 = 0;
                    txt_c2 = 0;
                    txt_c3 = 0;
                    pText.setColor(Color.rgb(txt_c1, txt_c2, txt_c3));
                    proc_over = 1;
                }

                if ((t_val1 < 160) && (proc_over == 0)) {
                    temp_str = str.substring(i, i + 1);
                    Canv.drawText(temp_str, txt_x, txt_y + txt_hz_h, pText);
                    // Narrow characters advance by txt_hz_zb percent, e.g. txt_hz_w 24 and ratio
                    // 50 give 12.
                    txt_x += txt_hz_w * txt_hz_zb / 100;
                    if (txt_x >= txt_x_max) {
                        txt_x = bj_x + txt_vx;
                        txt_y += txt_y_dis;
                        if (txt_y >= txt_y_max) {
                            break;
                        }
                    }
                }
            }
        }

        // The outline is drawn after the text so it stays on top.
        if ((bj_c1 != 88) || (bj_c2 != 88) || (bj_c3 != 88)) {
            Display_Rect(Canv, bj_x, bj_y, bj_L, bj_W, 1, 0, 0, 0);
        }

        int exit_L, exit_W, exit_hz_w, exit_x, exit_y;

        exit_L = Get_SF_Val(x_sfb, Buf, 37);
        exit_W = Get_SF_Val(y_sfb, Buf, 38);
        exit_hz_w = Get_SF_Val(x_sfb, Buf, 45);
        // A close button width or height of 0 means no close button.
        if ((exit_L == 0) || (exit_W == 0)) {
            return;
        }

        // The button starts one text width left of the panel centre, e.g. bj_x 0, bj_L 600 and
        // exit_hz_w 30 give 270.
        exit_x = bj_x + bj_L / 2 - 1 * (exit_hz_w);
        exit_y = bj_y + bj_W - exit_W - 15;

        // The close button position is stored back unscaled (per mille)
        Buf[33] = Buf[0];
        Buf[34] = Buf[1];
        // Converts back with the same factor, e.g. exit_x 540 at x_sfb 1080 gives 500. The
        // fallback to 1000 above keeps both divisors non-zero.
        exit_x = exit_x * 1000 / x_sfb;
        exit_y = exit_y * 1000 / y_sfb;
        Buf[35] = exit_x;
        Buf[36] = exit_y;

        int[] temp_buf;
        temp_buf = new int[18];
        for (i = 0; i < 17; i++) {
            // Copies Buf[33..49] into the button layout, so Buf needs at least 50 entries. The
            // writes to Buf[33..36] above stay in the caller's array.
            temp_buf[i] = Buf[i + 31 + 2];
        }
        Anniu_from_Buf_SF(Canv, temp_buf, "\u5173\u95ed");

    }


    /**
     * Draws a text page from pixel values in Buf[0..30] and a close button from Buf[33..45] when
     * its size is non-zero; the button position is written into Buf[31..32].
     */
    private void Display_a_Page_TXT(Canvas Canv, int[] Buf, String str) {
        int i, leng1;
        byte buf1[];
        int bj_x, bj_y, bj_L, bj_W, bj_c1, bj_c2, bj_c3;
        int btb_vx, btb_vy, btc_c1, btc_c2, btc_c3, btb_H;
        int bt_vx, bt_vy, bt_hz_h, bt_hz_w, bt_hz_zb, bt_c1, bt_c2, bt_c3;
        int txt_vx, txt_vy, txt_y_dis, txt_hz_h, txt_hz_w, txt_hz_zb, txt_c1, txt_c2, txt_c3, txt_page_H;


        int cha_leng;
        String temp_str;
        int txt_x_max;
        int txt_y_max, txt_x, txt_y, proc_over;
        int t_val1, t_val2;


        bj_x = Buf[0];
        bj_y = Buf[1];
        bj_L = Buf[2];
        bj_W = Buf[3];
        bj_c1 = Buf[4];
        bj_c2 = Buf[5];
        bj_c3 = Buf[6];

        btb_vx = Buf[7];
        btb_vy = Buf[8];
        btb_H = Buf[9];

        btc_c1 = Buf[10];
        btc_c2 = Buf[11];
        btc_c3 = Buf[12];

        bt_vx = Buf[13];
        bt_vy = Buf[14];
        bt_hz_h = Buf[15];
        bt_hz_w = Buf[16];
        bt_hz_zb = Buf[17];
        bt_c1 = Buf[18];
        bt_c2 = Buf[19];
        bt_c3 = Buf[20];

        txt_vx = Buf[21];
        txt_vy = Buf[22];
        txt_y_dis = Buf[23];
        txt_hz_h = Buf[24];
        txt_hz_w = Buf[25];
        txt_hz_zb = Buf[26];
        txt_c1 = Buf[27];
        txt_c2 = Buf[28];
        txt_c3 = Buf[29];
        txt_page_H = Buf[30];


        Display_Fill_Rect(Canv, bj_x, bj_y, bj_L, bj_W, bj_c1, bj_c2, bj_c3);

        if ((btc_c1 != 999) && (btc_c2 != 999) && (btc_c3 != 999)) {
            int btb_L;
            btb_L = bj_L - 2 * btb_vx;
            Display_Fill_Rect(Canv, bj_x + btb_vx, bj_y + btb_vy, btb_L, btb_H, btc_c1, btc_c2, btc_c3);
        }

        if ((bt_vx != 0) || (bt_vy != 0)) {
            String bt_str;
            int bt_leng, add_y;
            bt_str = "\u5e2e\u52a9\u8bf4\u660e";
            bt_leng = bt_str.length();
            int x1, y1;
            if (bt_vx < 5000) {
                x1 = bj_x + bt_vx;
            } else {
                x1 = bj_L / 2 + bj_x - bt_leng * bt_hz_w / 2;
            }

            if (bt_vy < 4000) {
                y1 = bj_y + bt_vy;
            } else {
                if (bt_vy >= 5000) {
                    add_y = bt_vy - 5000;
                } else {
                    add_y = -(5000 - bt_vy);
                }
                y1 = btb_H / 2 + bj_y - bt_hz_h / 2 + add_y;
            }
            Display_one_str_new(Canv, bt_hz_h, bt_hz_w, bt_hz_zb, x1, y1, bt_c1, bt_c2, bt_c3, bt_str);
        }

        leng1 = str.length();
        buf1 = new byte[5];
        Paint p, pText;
        p = new Paint();
        pText = new Paint();
        p.setStrokeWidth(2);


        pText.setColor(Color.rgb(txt_c1, txt_c2, txt_c3));
        pText.setTextSize(txt_hz_h);

        txt_x = bj_x + txt_vx;
        txt_y = bj_y + txt_vy;
        txt_x_max = bj_x + bj_L - txt_vx;
        txt_y_max = bj_y + txt_vy + txt_page_H;

        for (i = 0; i < leng1; i++) {


            temp_str = str.substring(i, i + 1);
            cha_leng = 0;
            try {
                byte[] b = temp_str.getBytes("GBK");
                cha_leng = b.length;
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }

            if (cha_leng >= 2) {
                Canv.drawText(temp_str, txt_x, txt_y + txt_hz_h, pText);
                txt_x += txt_hz_w;
                // Unlike the scaled variant, wide characters wrap only after passing the right
                // margin, and no colour codes are recognised, so "c1" is drawn as text.
                if (txt_x >= txt_x_max) {
                    txt_x = bj_x + txt_vx;
                    txt_y += txt_y_dis;
                    if (txt_y >= txt_y_max) {
                        break;
                    }
                }
            }

            if (cha_leng == 1) {
                // Look at this character and the next one for control sequences
                temp_str = str.substring(i, Math.min(i + 2, leng1));
                proc_over = 0;

                try {
                    buf1 = temp_str.getBytes("GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                t_val1 = buf1[0];
                if (t_val1 < 0) {
                    t_val1 = 256 + t_val1;
                }
                t_val2 = (buf1.length > 1) ? buf1[1] : 0;
                if (t_val2 < 0) {
                    t_val2 = 256 + t_val2;
                }

                // Two spaces advance by two character widths
                if ((t_val1 == 32) && (t_val2 == 32))
                {
                    i++;
                    txt_x += 2 * txt_hz_w;
                    if (txt_x >= txt_x_max) {
                        txt_x = bj_x + txt_vx;
                        txt_y += txt_y_dis;
                        if (txt_y >= txt_y_max) {
                            break;
                        }
                    }

                    proc_over = 1;
                }

                if ((t_val1 == 32) && (t_val2 != 32) && (proc_over == 0)) {
                    txt_x += 1 * txt_hz_w;
                    if (txt_x >= txt_x_max) {
                        txt_x = bj_x + txt_vx;
                        txt_y += txt_y_dis;
                        if (txt_y >= txt_y_max) {
                            break;
                        }
                    }
                    proc_over = 1;
                }

                // "/n" starts a new line
                if ((t_val1 == 47) && (t_val2 == 110) && (proc_over == 0)) {
                    i++;
                    txt_x = bj_x + txt_vx;
                    txt_y += txt_y_dis;
                    if (txt_y >= txt_y_max) {
                        break;
                    }
                    proc_over = 1;
                }

                if ((t_val1 < 160) && (proc_over == 0)) {
                    temp_str = str.substring(i, i + 1);
                    Canv.drawText(temp_str, txt_x, txt_y + txt_hz_h, pText);
                    txt_x += txt_hz_w * txt_hz_zb / 100;
                    if (txt_x >= txt_x_max) {
                        txt_x = bj_x + txt_vx;
                        txt_y += txt_y_dis;
                        if (txt_y >= txt_y_max) {
                            break;
                        }
                    }
                }
            }
        }

        Display_Rect(Canv, bj_x, bj_y, bj_L, bj_W, 1, 0, 0, 0);

        int exit_L, exit_W, exit_hz_w, exit_x, exit_y;

        exit_L = Buf[33];
        exit_W = Buf[34];
        exit_hz_w = Buf[41];
        if ((exit_L == 0) || (exit_W == 0)) {
            return;
        }

        exit_x = bj_x + bj_L / 2 - 1 * (exit_hz_w);
        // The button sits 5 px above the panel bottom here and 15 px in the scaled variant.
        exit_y = bj_y + bj_W - exit_W - 5;

        Buf[31] = exit_x;
        Buf[32] = exit_y;
        int[] temp_buf;
        temp_buf = new int[16];
        for (i = 0; i < 15; i++) {
            // Copies Buf[31..45] into the 15-entry button layout, so Buf needs at least 46
            // entries; temp_buf[15] stays 0.
            temp_buf[i] = Buf[i + 31];
        }
        Anniu_from_Buf(Canv, temp_buf, "\u5173\u95ed");
    }


    /**
     * Draws a white inset-looking box; with X_SFB 1000 the dark edges are 2 px and the light ones
     * 1 px.
     */
    private void My_ListBox(Canvas Canv, int x1, int y1, int L, int W) {
        int x2, y2;

        x2 = x1 + L;
        y2 = y1 + W;

        // White box with a dark top/left edge and a light bottom/right edge
        Display_Fill_Rect(Canv, x1, y1, L, W, 255, 255, 255);
        MyLine(Canv, x1, y1, x1, y2 - 1, X_SFB * 2 / 1000, 113, 110, 101);
        MyLine(Canv, x1, y1, x2 - 1, y1, Y_SFB * 2 / 1000, 113, 110, 101);
        // Right and bottom edges at x2 - 1 and y2 - 1 stay inside the filled area.
        MyLine(Canv, x2 - 1, y1, x2 - 1, y2, X_SFB * 1 / 1000, 197, 197, 197);
        MyLine(Canv, x1, y2 - 1, x2, y2 - 1, Y_SFB * 1 / 1000, 197, 197, 197);

    }


    /**
     * Draws a filled panel with a black outline and a list box inset by vx on each side from vy1
     * to vy2 below y1, e.g. vy1 40 and vy2 240 give a box 200 high.
     */
    private void Dispaly_Board(Canvas Canv, int x1, int y1, int L, int W, int c1, int c2, int c3, int vx, int vy1, int vy2) {
        int x2, y2;

        x2 = x1 + L;
        y2 = y1 + W;

        Display_Fill_Rect(Canv, x1, y1, L, W, c1, c2, c3);
        // All four outline edges take their width from X_SFB, including the horizontal ones.
        MyLine(Canv, x1, y1, x2, y1, X_SFB * 1 / 1000, 0, 0, 0);
        MyLine(Canv, x1, y1, x1, y2, X_SFB * 1 / 1000, 0, 0, 0);
        MyLine(Canv, x1, y2, x2, y2, X_SFB * 1 / 1000, 0, 0, 0);
        MyLine(Canv, x2, y1, x2, y2, X_SFB * 1 / 1000, 0, 0, 0);
        My_ListBox(Canv, x1 + vx, y1 + vy1, L - vx * 2, vy2 - vy1);

    }


}
