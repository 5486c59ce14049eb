package hkwy.xgbz;

import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MainActivity extends ActionBarActivity {

    int i;
    WebView webview = null;
    byte[]	Inif_Buf = null;
    /**
     * Scratch rectangle shared by every board handler. Each check overwrites slots 0-5, so it must
     * hold at least six ints before any handler runs.
     */
    int[]	AN_Buf2 = null;

    //财盈宝,点X关闭
    private void  Set_MONY_Board_Operation(SSQBZView ab, int x1, int y1)
    {
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G7_Buf[2];
        AN_Buf2[3] = ab.G7_Buf[3];
        AN_Buf2[4] = ab.G7_Buf[4];
        AN_Buf2[5] = ab.G7_Buf[5];
        if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在窗口内
            AN_Buf2[1] = ab.G7_Buf[38];
            AN_Buf2[2] = ab.G7_Buf[34];
            AN_Buf2[3] = ab.G7_Buf[35];
            AN_Buf2[4] = ab.G7_Buf[36];
            AN_Buf2[5] = ab.G7_Buf[37];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在锁定窗口上面
                Beep(ab, 0);
                // Copy the saved view day back before closing, so the value in effect when the
                // board closes is the saved one.
                ab.MOYI_END_VIEW_DAY = ab.MOYI_END_VIEW_DAY_TEMP;
                Close_One_Scroll(ab, 7);
                ab.Set_MONY_Board_Open = 0;return;//关闭界面窗口 财盈宝
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C16_Buf) == 1) {//点在X上面
                Beep(ab, 0);
                ab.MOYI_END_VIEW_DAY = ab.MOYI_END_VIEW_DAY_TEMP;
                Close_One_Scroll(ab, 7);ab.Set_MONY_Board_Open = 0;return;//关闭 财盈宝
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A35_Buf) == 1) {//点在锁定窗口上面
                Beep(ab, 0);ab.MOYI_OPEN_YES = 1;return;//打开锁定窗口
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A36_Buf) == 1) {//点在锁定窗口上面
                Beep(ab, 0);ab.MOYI_OPEN_YES = 0;return;//关闭锁定窗口
            }
            ///////向上一行,从当前实际值往后上一行移动//////
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.D7_Buf[7];
            AN_Buf2[2] = ab.D7_Buf[0];
            AN_Buf2[3] = ab.D7_Buf[1];
            AN_Buf2[4] = ab.D7_Buf[2];
            AN_Buf2[5] = ab.D7_Buf[3];
            // Row and page buttons only respond while D7_Buf[12] is 1. D7_Buf[14] is a 1-based
            // page kept within 1..Result_All_Zhu_MONY. Every move sets a new y in D7_Buf[10] and
            // clears D7_Buf[13].
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1 && ab.D7_Buf[12] == 1) {//点在魔彩窗口上面
                int	page_no = 0;
                int	new_y = 0;
                Beep(ab, 0);
                page_no = ab.D7_Buf[14];
                if(page_no > 1) {
                    page_no--;new_y = Get_Scroll_MK_Y(ab,7, page_no);
                    ab.D7_Buf[10] = new_y; ab.D7_Buf[14] = page_no;ab.D7_Buf[13] = 0;
                }
                return;
            }
            ///////向下一行,从当前实际值往后下一行移动//////
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.D7_Buf[9];
            AN_Buf2[2] = ab.D7_Buf[0];
            // Uses D7_Buf[1]+D7_Buf[3]+D7_Buf[5] as the start, so this button sits past the far
            // edge of the one-row-up button.
            AN_Buf2[3] = ab.D7_Buf[1]+ab.D7_Buf[3]+ab.D7_Buf[5];
            AN_Buf2[4] = ab.D7_Buf[2];
            AN_Buf2[5] = ab.D7_Buf[3];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1 && ab.D7_Buf[12] == 1) {//点在魔彩窗口上面
                int	page_no = 0;
                int	new_y = 0;
                Beep(ab, 0);
                page_no = ab.D7_Buf[14];
                if(page_no < ab.Result_All_Zhu_MONY) {
                    page_no++;new_y = Get_Scroll_MK_Y(ab,7, page_no);
                    ab.D7_Buf[10] = new_y; ab.D7_Buf[14] = page_no;ab.D7_Buf[13] = 0;
                }
                return;
            }
            /////向上翻页查询////////////
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.D7_Buf[7];
            // The same rectangle shifted by 90. Because the one-row buttons are tested first, a
            // tap inside both moves one row.
            AN_Buf2[2] = ab.D7_Buf[0]-90;//减颜色滚动窗口边界
            AN_Buf2[3] = ab.D7_Buf[1];
            AN_Buf2[4] = ab.D7_Buf[2];
            AN_Buf2[5] = ab.D7_Buf[3];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1 && ab.D7_Buf[12] == 1) {//点在MK窗口上面
                int	page_no = 0;
                int	new_y = 0;
                Beep(ab, 0);
                page_no = ab.D7_Buf[14];
                if(page_no > 1) {
                    // Jump back 10 pages, never below 1. For example, page 15 goes to 5 and page 7
                    // goes to 1.
                    if(page_no > 10)
                        page_no -= 10;
                    else
                        page_no = 1;
                    new_y = Get_Scroll_MK_Y(ab, 7, page_no);
                    ab.D7_Buf[10] = new_y; ab.D7_Buf[14] = page_no;ab.D7_Buf[13] = 0;
                }
                return;
            }
            /////向下翻页查询////////////
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.D7_Buf[9];
            AN_Buf2[2] = ab.D7_Buf[0]-90;//减颜色滚动窗口边界
            AN_Buf2[3] = ab.D7_Buf[1]+ab.D7_Buf[3]+ab.D7_Buf[5];
            AN_Buf2[4] = ab.D7_Buf[2];
            AN_Buf2[5] = ab.D7_Buf[3];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1 && ab.D7_Buf[12] == 1) {//点在MK窗口上面
                int	page_no = 0;
                int	new_y = 0;
                Beep(ab, 0);
                page_no = ab.D7_Buf[14];
                if(page_no < ab.Result_All_Zhu_MONY) {
                    // Jump forward 10 pages, never past the last. With 30 pages, page 12 goes to
                    // 22 and page 25 goes to 30.
                    if(page_no < (ab.Result_All_Zhu_MONY-10))
                        page_no += 10;
                    else
                        page_no = ab.Result_All_Zhu_MONY;
                    new_y = Get_Scroll_MK_Y(ab, 7, page_no);
                    ab.D7_Buf[10] = new_y; ab.D7_Buf[14] = page_no;ab.D7_Buf[13] = 0;
                }
                return;
            }
        }//点在窗口内
    }
    //配色窗口,点X关闭
    private void  Set_Face_Color_Board_Operation(SSQBZView ab, int x1, int y1)
    {
        AN_Buf2[0] = 1;	AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G8_Buf[2];
        AN_Buf2[3] = ab.G8_Buf[3];
        AN_Buf2[4] = ab.G8_Buf[4];
        AN_Buf2[5] = ab.G8_Buf[5];
        if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在窗口内
            AN_Buf2[1] = ab.G8_Buf[38];
            AN_Buf2[2] = ab.G8_Buf[34];
            AN_Buf2[3] = ab.G8_Buf[35];
            AN_Buf2[4] = ab.G8_Buf[36];
            AN_Buf2[5] = ab.G8_Buf[37];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在锁定窗口上面
                Beep(ab, 0);ab.Set_Face_Color_Board_Open = 0;return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C20_Buf) == 1) {//点在X上面
                Beep(ab, 0);ab.Set_Face_Color_Board_Open = 0;return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A41_Buf) == 1) {//点落在头线色减上面
                int	c_Val = 0;
                if(ab.Set_Face_Head_Val > 1) {
                    Beep(ab, 0);
                    // Slot 4 of B3_Buf takes the head line color, slot 5 the face color and slot 1
                    // the window color.
                    ab.Set_Face_Head_Val--;c_Val = ab.B11_Buf[ab.Set_Face_Head_Val];ab.B3_Buf[4] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A42_Buf) == 1) {//点落在头线色加上面
                int	temp_cx = 0;
                int	c_Val = 0;
                temp_cx = ab.B11_Buf[0];
                if(ab.Set_Face_Head_Val < temp_cx) {
                    Beep(ab, 0);
                    ab.Set_Face_Head_Val++;c_Val = ab.B11_Buf[ab.Set_Face_Head_Val];ab.B3_Buf[4] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A43_Buf) == 1) {//点落在面颜色减上面
                int	c_Val = 0;
                if(ab.Set_Face_Face_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Face_Face_Val--;c_Val = ab.B12_Buf[ab.Set_Face_Face_Val];ab.B3_Buf[5] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A44_Buf) == 1) {//点落在面颜色加上面
                int	temp_cx = 0;
                int	c_Val = 0;
                temp_cx = ab.B12_Buf[0];
                if(ab.Set_Face_Face_Val < temp_cx) {
                    Beep(ab, 0);
                    ab.Set_Face_Face_Val++;c_Val = ab.B12_Buf[ab.Set_Face_Face_Val];ab.B3_Buf[5] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A45_Buf) == 1) {//点落在窗口色减上面
                int	c_Val = 0;
                if(ab.Set_Windows_Face_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Windows_Face_Val--;c_Val = ab.B13_Buf[ab.Set_Windows_Face_Val];ab.B3_Buf[1] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A46_Buf) == 1) {//点落在窗口色加上面
                int	temp_cx = 0;
                int	c_Val = 0;
                temp_cx = ab.B13_Buf[0];
                if(ab.Set_Windows_Face_Val < temp_cx) {
                    Beep(ab, 0);
                    ab.Set_Windows_Face_Val++;c_Val = ab.B13_Buf[ab.Set_Windows_Face_Val];ab.B3_Buf[1] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A47_Buf) == 1) {//点落在总色减上面
                int	c_Val = 0;
                if(ab.Set_Face_All_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Face_All_Val--;c_Val = ab.B14_Buf[ab.Set_Face_All_Val];
                    // A B14 entry packs three indices in decimal as head*10000 + face*100 +
                    // window. For example, 30512 gives window 12, face 5 and head 3. Each part is
                    // then looked up again so B3_Buf stays in step.
                    ab.Set_Windows_Face_Val = c_Val%100;c_Val /= 100;ab.Set_Face_Face_Val = c_Val%100;
                    ab.Set_Face_Head_Val = c_Val/100;
                    c_Val = ab.B11_Buf[ab.Set_Face_Head_Val];ab.B3_Buf[4] = c_Val;
                    c_Val = ab.B12_Buf[ab.Set_Face_Face_Val];ab.B3_Buf[5] = c_Val;
                    c_Val = ab.B13_Buf[ab.Set_Windows_Face_Val];ab.B3_Buf[1] = c_Val;
                }
                return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A48_Buf) == 1) {//点落在总色加上面
                int	temp_cx = 0;
                int	c_Val = 0;
                temp_cx = ab.B14_Buf[0];
                if(ab.Set_Face_All_Val < temp_cx) {
                    Beep(ab, 0);
                    ab.Set_Face_All_Val++;c_Val = ab.B14_Buf[ab.Set_Face_All_Val];
                    ab.Set_Windows_Face_Val = c_Val%100;c_Val /= 100;ab.Set_Face_Face_Val = c_Val%100;
                    ab.Set_Face_Head_Val = c_Val/100;
                    c_Val = ab.B11_Buf[ab.Set_Face_Head_Val];ab.B3_Buf[4] = c_Val;
                    c_Val = ab.B12_Buf[ab.Set_Face_Face_Val];ab.B3_Buf[5] = c_Val;
                    c_Val = ab.B13_Buf[ab.Set_Windows_Face_Val];ab.B3_Buf[1] = c_Val;
                }
                return;
            }
            return;
        }//点落在窗口内
        ab.Set_Face_Color_Board_Open = 0;
        return;
    }
    //实用工具窗口,点X关闭
    private void  Actual_XG_Board_Operation(SSQBZView ab, int x1, int y1)
    {
        AN_Buf2[0] = 1;	AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G9_Buf[2];
        AN_Buf2[3] = ab.G9_Buf[3];
        AN_Buf2[4] = ab.G9_Buf[4];
        AN_Buf2[5] = ab.G9_Buf[5];
        if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在窗口内
            AN_Buf2[1] = ab.G9_Buf[38];
            AN_Buf2[2] = ab.G9_Buf[34];
            AN_Buf2[3] = ab.G9_Buf[35];
            AN_Buf2[4] = ab.G9_Buf[36];
            AN_Buf2[5] = ab.G9_Buf[37];
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2) == 1) {//点在锁定窗口上面
                Beep(ab, 0);ab.Actual_XG_Board_Open = 0;return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C21_Buf) == 1) {//点在X上面
                Beep(ab, 0);ab.Actual_XG_Board_Open = 0;return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A39_Buf) == 1) {//点落在福彩窗口上面
                int	Page_No = 1;Beep(ab, 0);Open_and_Go_to_Html_Page(ab,Page_No);return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A40_Buf) == 1) {//点落在体彩窗口上面
                int	Page_No = 2;Beep(ab, 0);Open_and_Go_to_Html_Page(ab,Page_No);return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A63_Buf) == 1) {//点落在福彩窗口上面
                int	Page_No = 3;Beep(ab, 0);Open_and_Go_to_Html_Page(ab,Page_No);return;
            }
            if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A67_Buf) == 1) {//点落在体彩窗口上面
                int	Page_No = 4;Beep(ab, 0);Open_and_Go_to_Html_Page(ab,Page_No);return;
            }
            return;
        }//点落在窗口内
        ab.Actual_XG_Board_Open = 0;
        return;
    }

    //在屏幕TEXT窗口打开并转到HTML上去
    private void Open_and_Go_to_Html_Page(SSQBZView ab, int Page_No) {
        int	up = 0;
        int	down = 0;
        String Load_Url;
        int temp;
        WebSettings webSettings;

        // S3_Buf values are scaled per mille by Y_SFB. For example, 120*1500/1000 gives 180.
        up = ab.S3_Buf[5]*ab.Y_SFB/1000;
        down = ab.S3_Buf[7]*ab.Y_SFB/1000;
        ab.TextView_Head = up;
        // Height is what remains after the status bar, the bottom margin and the top offset.
        ab.TextView_High = (ab.Screen_Y_Max-ab.statusBarHeight-down)-up;
        ab.S3_Buf[2] = 0;
        // Store the current Face1_Right2_Down3_Left4 before it is overwritten with 91 below.
        ab.S3_Buf[3] = ab.Face1_Right2_Down3_Left4;

        webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);

        Load_Url = "http://www.example-site.example/xgsz";
        // Four bytes at offset 196 of Inif_Buf. A zero is replaced by a default and written back,
        // so later calls reuse it.
        temp = (int)Get_4byte_from_Bufer(Inif_Buf,196);
        if(temp == 0) {
            temp = 20200202;Move_4byte_to_Bufer(Inif_Buf,196,temp);
        }
        // The URL is the base, then that value, "-", the page number and ".html".
        Load_Url += temp+"-";
        Load_Url += Page_No;
        Load_Url += ".html";
        webview.loadUrl(Load_Url);
        webview.setVisibility(View.VISIBLE);
        ab.TextView_Open = 1;
        ab.Face1_Right2_Down3_Left4 = 91;
    }

    //比较两串字符串
    //0:没有匹配
    //1-4:b_input前1-4字符匹配
    private int Compare_2_Bytes(byte[] b_system,byte[] b_input,int input_cx)
    {
        int	i = 0;
        int	j = 0;
        int	temp = 0;
        byte chr1,chr2,chr3,chr4;
        if((b_input[0] >= 0x30) && (b_input[0] <= 0x39))
        {
            for(i = 0,j = 0;i < input_cx;j++,i++)
            {
                if(b_system[i] != b_input[j])
                    break;
            }
            if(i == input_cx)
                temp = input_cx;
            else
                temp = 0;
            return temp;
        }

        temp = 0;chr1 = b_input[0];chr2 = b_input[1];chr3 = b_input[2];chr4 = b_input[3];
        // Bytes at or above 0x61 are shifted down by 0x20, folding lower-case letters onto upper
        // case.
        if(chr1 >= 0x61) chr1 -= 0x20;if(chr2 >= 0x61) chr2 -= 0x20;
        if(chr3 >= 0x61) chr3 -= 0x20;if(chr4 >= 0x61) chr4 -= 0x20;
        // One character may match any of the four positions, two may start at offsets 0-2, three
        // at 0-1, and four only the whole code. Any other count returns 0.
        if(input_cx == 1) {
            if(chr1 == b_system[0]) {
                temp = 1;
            }
            else if(chr1 == b_system[1]) {
                temp = 1;
            }
            else if(chr1 == b_system[2]) {
                temp = 1;
            }
            else if(chr1 == b_system[3]) {
                temp = 1;
            }
        }
        else if(input_cx == 2) {
            if((chr1 == b_system[0]) && (chr2 == b_system[1])) {
                temp = 2;
            }
            else if((chr1 == b_system[1]) && (chr2 == b_system[2])) {
                temp = 2;
            }
            else if((chr1 == b_system[2]) && (chr2 == b_system[3])) {
                temp = 2;
            }
        }
        else if(input_cx == 3) {
            if((chr1 == 0x48) && (chr2 == 0x47) && (chr3 == 0x4c))
                chr1 = 0x48;
            if((chr1 == b_system[0]) && (chr2 == b_system[1]) && (chr3 == b_system[2])) {
                temp = 3;
            }
            else if((chr1 == b_system[1]) && (chr2 == b_system[2]) && (chr3 == b_system[3])) {
                temp = 3;
            }
        }
        else if(input_cx == 4) {
            if((chr1 == b_system[0]) && (chr2 == b_system[1]) && (chr3 == b_system[2]) && (chr4 == b_system[3])) {
                temp = 4;
            }
        }
        return temp;
    }



}
