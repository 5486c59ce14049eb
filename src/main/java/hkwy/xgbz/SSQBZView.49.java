package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

    public int X_SFB;
    public int Y_SFB;

    public int Sound_Open;


    int X1_Buf[];
    int B3_Buf[];
    int K1_Buf[];
    int A29_Buf[];
    int A30_Buf[];
    int A31_Buf[];
    int A32_Buf[];
    int A33_Buf[];
    int A34_Buf[];

    int C14_Buf[];

    // Draws the style/sound/dial-control settings panel
    private void Set_K_Style_Board(Canvas canvas, int Buf[]) {
        int x_sfb=X1_Buf[0];
        int y_sfb=X1_Buf[1];
        // Scale factors are per mille of the design size. X1_Buf takes precedence, then X_SFB,
        // then 1000 (one to one) when both are zero, so the divisions by x_sfb and y_sfb below
        // never see zero.
        if(x_sfb==0)x_sfb=X_SFB;
        if(x_sfb==0)x_sfb=1000;
        if(y_sfb==0)y_sfb=Y_SFB;
        if(y_sfb==0)y_sfb=1000;
        int x=Get_SF_Val(x_sfb,Buf,2);
        int y=Get_SF_Val(y_sfb,Buf,3);
        int L=Get_SF_Val(x_sfb,Buf,4);
        int W=Get_SF_Val(y_sfb,Buf,5);
        int ZB_color=B3_Buf[1];
        int c1=Set_color_By_Val(ZB_color,1);
        int c2=Set_color_By_Val(ZB_color,2);
        int c3=Set_color_By_Val(ZB_color,3);
        ZB_color=B3_Buf[2];
        int c1_bt=Set_color_By_Val(ZB_color,1);
        int c2_bt=Set_color_By_Val(ZB_color,2);
        int c3_bt=Set_color_By_Val(ZB_color,3);
        int width=Get_SF_Val(x_sfb,Buf,6);
        int High1=Get_SF_Val(y_sfb,Buf,7);
        // Draw order matters: the outer frame first, then the body inset by width, then the title
        // bar over the body's top, then a flat strip that squares off the title bar's lower
        // rounded corners.
        Display_Fill_RoundRect(canvas,x,y,L,W,7,c1_bt,c2_bt,c3_bt);
        Display_Fill_RoundRect(canvas,x+width,y+width,L-width*2,W-width*2,7,c1,c2,c3);
        Display_Fill_RoundRect(canvas,x+width,y+width,L-width*2,High1-width,7,c1_bt,c2_bt,c3_bt);
        Display_Fill_Rect(canvas,x+width,y+High1-width,L-width*2,width,c1_bt,c2_bt,c3_bt);
        int hd_h=Get_SF_Val(y_sfb,Buf,23);
        int hd_w=Get_SF_Val(x_sfb,Buf,24);
        int hd_zb=Buf[25];
        int hz_h=Get_SF_Val(y_sfb,Buf,26);
        int hz_w=Get_SF_Val(x_sfb,Buf,27);
        int hz_zb=Buf[28];
        int hu_h=Get_SF_Val(y_sfb,Buf,29);
        int hu_w=Get_SF_Val(x_sfb,Buf,30);
        int hu_zb=Buf[31];
        int bthz_x1,bthz_y1;
        String str = "风格设置";
        // Centres the title on the assumption that every glyph is hd_w wide; four glyphs at hd_w
        // 30 start 60 pixels left of the panel's centre.
        bthz_x1=L/2+x-str.length()*hd_w/2;
        bthz_y1=High1/2+y-hd_h/2;
        Display_one_str_new(canvas,hd_h,hd_w, hd_zb,bthz_x1,bthz_y1, 0xFF,0XFF,0XFF,str);
        // Positioned in unscaled Buf units, 3 units inside the panel's right edge and just below
        // the border. It is set before drawing so the click area registered next matches the drawn
        // button.
        C14_Buf[2]=Buf[2]+Buf[4]-C14_Buf[4]-3;
        C14_Buf[3]=Buf[3]+Buf[6]+1;
        Close_Anniu(canvas,C14_Buf);
        Display_Add_Click_Area(canvas,C14_Buf);
        int bk_y=y+High1;
        int vx1=Get_SF_Val(x_sfb,Buf,11);
        int vx2=Get_SF_Val(x_sfb,Buf,12);
        int vx3=Get_SF_Val(x_sfb,Buf,13);
        int Dis=Get_SF_Val(x_sfb,Buf,14);
        int board_H=Get_SF_Val(y_sfb,Buf,15);
        int r=Get_SF_Val(x_sfb,Buf,16);
        int kt_x1=x+Dis;
        int kt_y1=bk_y+Dis;
        int kt_L=L-Dis*2;
        int kt_W=board_H;
        // Outline is one pixel per 1000 of scale; below 1000 it truncates to 0, and the white fill
        // then covers the dark outline.
        int lwidth=x_sfb*1/1000;
        Display_Fill_RoundRect(canvas,kt_x1,kt_y1,kt_L,kt_W,r,0,0,90);
        Display_Fill_RoundRect(canvas,kt_x1+lwidth,kt_y1+lwidth,kt_L-lwidth*2,kt_W-lwidth*2,r,255,255,255);
        // Each of the three rows sits Dis + board_H below the previous one.
        kt_y1=kt_y1+Dis+board_H;
        Display_Fill_RoundRect(canvas,kt_x1,kt_y1,kt_L,kt_W,r,0,0,90);
        Display_Fill_RoundRect(canvas,kt_x1+lwidth,kt_y1+lwidth,kt_L-lwidth*2,kt_W-lwidth*2,r,255,255,255);
        kt_y1=kt_y1+Dis+board_H;
        Display_Fill_RoundRect(canvas,kt_x1,kt_y1,kt_L,kt_W,r,0,0,90);
        Display_Fill_RoundRect(canvas,kt_x1+lwidth,kt_y1+lwidth,kt_L-lwidth*2,kt_W-lwidth*2,r,255,255,255);
        int bk_H=board_H;
        bthz_x1=x+vx1;
        bthz_y1=bk_y+Dis+bk_H/2-hd_h/2;
        Display_one_str_new(canvas,hd_h,hd_w, hd_zb,bthz_x1,bthz_y1, 0,0,0,"风格");
        int temp_x=x+vx2;
        int temp_y=bk_y+Dis+bk_H/4;
        // Stored back in per mille so the button routine can rescale it. At x_sfb 2000, a pixel x
        // of 300 becomes 150 and maps back to 300; odd values lose one pixel to truncation.
        A29_Buf[2]=temp_x*1000/x_sfb;
        A29_Buf[3]=temp_y*1000/y_sfb;
        Anniu_from_Buf_SF(canvas,A29_Buf,"");
        int cr_x=(A29_Buf[2]+A29_Buf[4]/2)*x_sfb/1000;
        int cr_y=(A29_Buf[3]+A29_Buf[5]/2)*y_sfb/1000;
        // Ring radius is half the button height, scaled by y.
        int cr_r=(A29_Buf[5]/2)*y_sfb/1000;
        Display_Circle(canvas,cr_x,cr_y,cr_r,x_sfb*2/1000,0,0,190);
        // K1_Buf[9] equal to 1 fills the first ring and 2 fills the second; any other value fills
        // neither.
        if(K1_Buf[9]==1)
            Display_Fill_Circle(canvas,cr_x,cr_y,cr_r/2,0,0,190);
        cr_x=temp_x+A29_Buf[4]*x_sfb/1000;
        bthz_x1=cr_x;
        // Adding half the scaled button height and subtracting half the text height centres the
        // label on the button.
        bthz_y1=(A29_Buf[5])*y_sfb/2000+temp_y-hz_h/2;
        Display_one_str_new(canvas,hz_h,hz_w, hz_zb,bthz_x1,bthz_y1, 0,0,0,"经典黑");
        temp_x=x+vx3;
        temp_y=bk_y+Dis+bk_H/4;
        A30_Buf[2]=temp_x*1000/x_sfb;
        A30_Buf[3]=temp_y*1000/y_sfb;
        Anniu_from_Buf_SF(canvas,A30_Buf,"");
        cr_x=(A30_Buf[2]+A30_Buf[4]/2)*x_sfb/1000;
        cr_y=(A30_Buf[3]+A30_Buf[5]/2)*y_sfb/1000;
        cr_r=(A30_Buf[5]/2)*y_sfb/1000;
        Display_Circle(canvas,cr_x, cr_y,cr_r,x_sfb*2/1000,0,0,190);
        if(K1_Buf[9]==2)
            Display_Fill_Circle(canvas,cr_x, cr_y,cr_r/2,0,0,190);
        cr_x=temp_x+A30_Buf[4]*x_sfb/1000;
        bthz_x1=cr_x;
        bthz_y1=(A30_Buf[5])*y_sfb/2000+temp_y-hz_h/2;
        Display_one_str_new(canvas,hz_h,hz_w, hz_zb,bthz_x1,bthz_y1, 0,0,0,"常规");

        // Any value other than 1 shows the second message, which starts half a glyph further
        // right.
        if(K1_Buf[9]==1)
        {str="已设置风格为经典黑";bthz_x1=x+vx2;}
        else
        {str="已设置风格为常规";bthz_x1=x+vx2+hu_w/2;}
        bthz_y1=bk_y+Dis+bk_H*3/4-hu_h/2;
        Display_one_str_new(canvas,hu_h,hu_w, hu_zb,bthz_x1,bthz_y1, 123, 123, 123,str);

        bthz_x1=x+vx1;
        bthz_y1=bk_y+Dis*2+bk_H+bk_H/2-hd_h/2;
        Display_one_str_new(canvas,hd_h,hd_w, hd_zb,bthz_x1,bthz_y1, 0,0,0,"音效");
        temp_x=x+vx2;
        temp_y=bk_y+Dis*2+bk_H+bk_H/4;
        A31_Buf[2]=temp_x*1000/x_sfb;
        A31_Buf[3]=temp_y*1000/y_sfb;
        Anniu_from_Buf_SF(canvas,A31_Buf,"");
        cr_x=(A31_Buf[2]+A31_Buf[4]/2)*x_sfb/1000;
        cr_y=(A31_Buf[3]+A31_Buf[5]/2)*y_sfb/1000;
        cr_r=(A31_Buf[5]/2)*y_sfb/1000;
        Display_Circle(canvas,cr_x,cr_y,cr_r,x_sfb*2/1000,0,0,190);
        // Sound_Open 1 fills the first ring and 0 fills the second; other values fill neither.
        if(Sound_Open==1)
            Display_Fill_Circle(canvas,cr_x,cr_y,cr_r/2,0,0,190);
        cr_x=temp_x+A31_Buf[4]*x_sfb/1000;
        bthz_x1=cr_x;
        bthz_y1=(A31_Buf[5])*y_sfb/2000+temp_y-hz_h/2;
        Display_one_str_new(canvas,hz_h,hz_w, hz_zb,bthz_x1,bthz_y1, 0,0,0,"打开");
        temp_x=x+vx3;
        temp_y=bk_y+Dis*2+bk_H+bk_H/4;
        A32_Buf[2]=temp_x*1000/x_sfb;
        A32_Buf[3]=temp_y*1000/y_sfb;
        Anniu_from_Buf_SF(canvas,A32_Buf,"");
        cr_x=(A32_Buf[2]+A32_Buf[4]/2)*x_sfb/1000;
        cr_y=(A32_Buf[3]+A32_Buf[5]/2)*y_sfb/1000;
        cr_r=(A32_Buf[5]/2)*y_sfb/1000;
        Display_Circle(canvas,cr_x, cr_y,cr_r,x_sfb*2/1000,0,0,190);
        if(Sound_Open==0)
            Display_Fill_Circle(canvas,cr_x, cr_y,cr_r/2,0,0,190);
        cr_x=temp_x+A32_Buf[4]*x_sfb/1000;
        bthz_x1=cr_x;
        bthz_y1=(A32_Buf[5])*y_sfb/2000+temp_y-hz_h/2;
        Display_one_str_new(canvas,hz_h,hz_w, hz_zb,bthz_x1,bthz_y1, 0,0,0,"关闭");
        if(Sound_Open==1)
            str="已打开音效";
        else
            str="已关闭音效";
        bthz_x1=x+vx2+hu_w*2;
        bthz_y1=bk_y+Dis*2+bk_H+bk_H*3/4-hu_h/2;
        Display_one_str_new(canvas,hu_h,hu_w, hu_zb,bthz_x1,bthz_y1, 123, 123, 123,str);

        bthz_x1=x+vx1;
        bthz_y1=Dis*3+bk_y+2*bk_H+bk_H/2-hd_h/2;
        Display_one_str_new(canvas,hd_h,hd_w, hd_zb,bthz_x1-hd_w,bthz_y1, 0,0,0,"圆盘控制");

        temp_x=x+vx2;
        temp_y=Dis*3+bk_y+2*bk_H+bk_H/4;
        A33_Buf[2]=temp_x*1000/x_sfb;
        A33_Buf[3]=temp_y*1000/y_sfb;
        Anniu_from_Buf_SF(canvas,A33_Buf,"");
        cr_x=(A33_Buf[2]+A33_Buf[4]/2)*x_sfb/1000;
        cr_y=(A33_Buf[3]+A33_Buf[5]/2)*y_sfb/1000;
        cr_r=(A33_Buf[5]/2)*y_sfb/1000;
        Display_Circle(canvas,cr_x,cr_y,cr_r,x_sfb*2/1000,0,0,190);
        // K1_Buf[1] drives the dial row the same way: 1 fills the first ring, 0 the second.
        if(K1_Buf[1]==1)
            Display_Fill_Circle(canvas,cr_x,cr_y,cr_r/2,0,0,190);
        cr_x=temp_x+A33_Buf[4]*x_sfb/1000;
        bthz_x1=cr_x;
        bthz_y1=(A33_Buf[5])*y_sfb/2000+temp_y-hz_h/2;
        Display_one_str_new(canvas,hz_h,hz_w, hz_zb,bthz_x1,bthz_y1, 0,0,0,"打开");
        temp_x=x+vx3;
        temp_y=Dis*3+bk_y+2*bk_H+bk_H/4;
        A34_Buf[2]=temp_x*1000/x_sfb;
        A34_Buf[3]=temp_y*1000/y_sfb;
        Anniu_from_Buf_SF(canvas,A34_Buf,"");
        cr_x=(A34_Buf[2]+A34_Buf[4]/2)*x_sfb/1000;
        cr_y=(A34_Buf[3]+A34_Buf[5]/2)*y_sfb/1000;
        cr_r=(A34_Buf[5]/2)*y_sfb/1000;
        Display_Circle(canvas,cr_x,cr_y,cr_r,x_sfb*2/1000,0,0,190);
        if(K1_Buf[1]==0)
            Display_Fill_Circle(canvas,cr_x,cr_y,cr_r/2,0,0,190);
        cr_x=temp_x+A34_Buf[4]*x_sfb/1000;
        bthz_x1=cr_x;
        bthz_y1=(A34_Buf[5])*y_sfb/2000+temp_y-hz_h/2;
        Display_one_str_new(canvas,hz_h,hz_w, hz_zb,bthz_x1,bthz_y1, 0,0,0,"关闭");
        if(K1_Buf[1]==1)
        {str="支持滑动和圆盘控制";bthz_x1=x+vx2;}
        else
        {str="只支持滑动，已关闭圆盘控制";bthz_x1=x+vx2-hu_w;}
        bthz_y1=Dis*3+bk_y+2*bk_H+bk_H*3/4-hu_h/2;
        Display_one_str_new(canvas,hu_h,hu_w, hu_zb,bthz_x1,bthz_y1, 123, 123, 123,str);

        int add_click=Buf[38];
        int si_6int=32;
        int bz_color=B3_Buf[3];
        c1=Set_color_By_Val(bz_color,1);
        c2=Set_color_By_Val(bz_color,2);
        c3=Set_color_By_Val(bz_color,3);
        // Drawn last so the images sit on top of the panel.
        Anniu_Picture_from_6int_Buf(canvas,x,y,Buf,si_6int,add_click,3);
    }

}
