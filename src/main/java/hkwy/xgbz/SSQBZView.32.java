package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View {

    int K_MAX, K_MIN, V_MAX;
    int K_NUMBER, LEFT_FIRST_SI, RECODE_LENG_UNIT, HEAD_LENG_UNIT;
    byte[] K_Stock_Bufer;
    int[]  Week_K_Area;
    int[]  Month_K_Area;
    int K_Stock_Code, Big_Pan_Yes;
    int Is_Day_Week_Month;

    int temp_si;
    int J_HEX_H;

    int J_HEX_L;

    int J_HEX_VOL;

    int[] ZB_bufer;
    int ZhiBiao_No;

    float Val_K_of_KDJ, Val_D_of_KDJ, Val_J_of_KDJ;
    double save_rr, save_ss;
    float Spj_EMA_N1, Spj_EMA_N2 ,DIFF, MACD , DEA ;
    float MID, UPPER, LOWER;

    /**
     * Finds the highest high, lowest nonzero low and largest volume over K_NUMBER records from
     * LEFT_FIRST_SI. It then widens K_MAX and K_MIN to take in five moving averages, and widens
     * V_MAX for volume averages when ZhiBiao_No is 1.
     */
    private void GET_K_MAX_MIN_V_MAX_Include_MA(){
        int i, temp_si, temp_ax, temp_bx, temp_dx, Day_Si;
        int N_Day, Val_ma;

        temp_si = LEFT_FIRST_SI;
        temp_ax = 0;                        //K线最大值
        temp_bx = 0x6FFFFFFF;               //K线最小值
        temp_dx = 0;						//VOL最大值
        for(i=0; i<K_NUMBER; i++){
            RECODE_TO_J_HEX(K_Stock_Bufer,temp_si);
            if(temp_ax<J_HEX_H) 	temp_ax = J_HEX_H;
            // Zero lows are skipped so that empty records cannot pull the minimum down to 0.
            if(temp_bx>J_HEX_L && J_HEX_L!=0)  temp_bx = J_HEX_L;
            if(temp_dx<J_HEX_VOL) 	temp_dx = J_HEX_VOL;
            temp_si += RECODE_LENG_UNIT;
        }
        K_MAX = temp_ax;					//K线最大值
        K_MIN = temp_bx;					//K线最小值
        V_MAX = temp_dx;					//VOL最大值

        Get_ZhiBiao_SI(0);
        N_Day = ZB_bufer[0];
        if(N_Day>K_NUMBER)	N_Day =K_NUMBER;
        Day_Si = LEFT_FIRST_SI;
        for(i=0; i<N_Day; i++){
            Val_ma = Get_Val_of_Ma_N(K_Stock_Bufer,Day_Si,N_Day);
            // A result of 0 means the window ran past HEAD_LENG_UNIT. Letting it through would
            // drag K_MIN to 0.
            if(Val_ma != 0){
                if(Val_ma > K_MAX) K_MAX = Val_ma;
                if(Val_ma < K_MIN) K_MIN = Val_ma;
            }
            Day_Si += RECODE_LENG_UNIT;
        }
        N_Day = ZB_bufer[1];
        if(N_Day>K_NUMBER)	N_Day =K_NUMBER;
        Day_Si = LEFT_FIRST_SI;
        for(i=0; i<N_Day; i++){
            Val_ma = Get_Val_of_Ma_N(K_Stock_Bufer,Day_Si,N_Day);
            if(Val_ma != 0){
                if(Val_ma > K_MAX) K_MAX = Val_ma;
                if(Val_ma < K_MIN) K_MIN = Val_ma;
            }
            Day_Si += RECODE_LENG_UNIT;
        }
        N_Day = ZB_bufer[2];
        if(N_Day>K_NUMBER)	N_Day =K_NUMBER;
        Day_Si = LEFT_FIRST_SI;
        for(i=0; i<N_Day; i++){
            Val_ma = Get_Val_of_Ma_N(K_Stock_Bufer,Day_Si,N_Day);
            if(Val_ma != 0){
                if(Val_ma > K_MAX) K_MAX = Val_ma;
                if(Val_ma < K_MIN) K_MIN = Val_ma;
            }
            Day_Si += RECODE_LENG_UNIT;
        }
        N_Day = ZB_bufer[3];
        if(N_Day>K_NUMBER)	N_Day =K_NUMBER;
        Day_Si = LEFT_FIRST_SI;
        for(i=0; i<N_Day; i++){
            Val_ma = Get_Val_of_Ma_N(K_Stock_Bufer,Day_Si,N_Day);
            if(Val_ma != 0){
                if(Val_ma > K_MAX) K_MAX = Val_ma;
                if(Val_ma < K_MIN) K_MIN = Val_ma;
            }
            Day_Si += RECODE_LENG_UNIT;
        }
        N_Day = ZB_bufer[4];
        if(N_Day>K_NUMBER)	N_Day =K_NUMBER;
        Day_Si = LEFT_FIRST_SI;
        for(i=0; i<N_Day; i++){
            Val_ma = Get_Val_of_Ma_N(K_Stock_Bufer,Day_Si,N_Day);
            if(Val_ma != 0){
                if(Val_ma > K_MAX) K_MAX = Val_ma;
                if(Val_ma < K_MIN) K_MIN = Val_ma;
            }
            Day_Si += RECODE_LENG_UNIT;
        }
        // Get_ZhiBiao_SI is called again here and ZB_bufer then holds the volume-average periods,
        // so the five price-average periods must be read before this call. Keep the price loops
        // above it.
        if(ZhiBiao_No==1){
            Get_ZhiBiao_SI(ZhiBiao_No);
            N_Day = ZB_bufer[0];
            if(N_Day>K_NUMBER)	N_Day =K_NUMBER;
            Day_Si = LEFT_FIRST_SI;
            for(i=0; i<N_Day; i++){
                Val_ma = Get_Val_of_MaVOL_N(K_Stock_Bufer,Day_Si,N_Day);
                if(Val_ma != 0){
                    if(Val_ma > V_MAX) V_MAX = Val_ma;
                }
                Day_Si += RECODE_LENG_UNIT;
            }
            N_Day = ZB_bufer[1];
            if(N_Day>K_NUMBER)	N_Day =K_NUMBER;
            Day_Si = LEFT_FIRST_SI;
            for(i=0; i<N_Day; i++){
                Val_ma = Get_Val_of_MaVOL_N(K_Stock_Bufer,Day_Si,N_Day);
                if(Val_ma != 0){
                    if(Val_ma > V_MAX) V_MAX = Val_ma;
                }
                Day_Si += RECODE_LENG_UNIT;
            }
            N_Day = ZB_bufer[2];
            if(N_Day>K_NUMBER)	N_Day =K_NUMBER;
            Day_Si = LEFT_FIRST_SI;
            for(i=0; i<N_Day; i++){
                Val_ma = Get_Val_of_MaVOL_N(K_Stock_Bufer,Day_Si,N_Day);
                if(Val_ma != 0){
                    if(Val_ma > V_MAX) V_MAX = Val_ma;
                }
                Day_Si += RECODE_LENG_UNIT;
            }
        }
        // K_MIN still has its start value only when no record had a nonzero low and no average
        // lowered it. It is reset to 0 so callers never get the start value.
        if(K_MIN==0x6FFFFFFF) 	K_MIN = 0;
    }

    private int Get_Val_of_Ma_N(byte[] BZbufer, int DAY_SI, int N_Day){
        int date_temp;
        long temp1, temp2_si;
        float temp_f;
        int i,Val_Ma,Val_Ma1;

        if(N_Day!=0){
            Val_Ma=0;
            temp1=0;
            temp2_si=DAY_SI;
            for(i=0; i<N_Day; i++){
                if(temp2_si<HEAD_LENG_UNIT) break;
                if(Big_Pan_Yes==0 && Is_Day_Week_Month==1){
                    temp1=Get_4byte_from_Bufer(BZbufer,(int)(temp2_si+2)*4) >>16;
                    if(K_Stock_Code==600519){
                        date_temp=Get_Buf_Int(BZbufer,(int)temp2_si+0);
                        // This applies only for this one code and only after the given record key.
                        // It adds 65536 back to a 16-bit field that is below the threshold.
                        if(temp1<65536-19088 &&  date_temp>20171109 ) temp1+=65536;
                    }
                    temp1=Get_Fu_Quan_val((int)temp1, Get_Buf_Int(BZbufer,(int)(temp2_si+0)));
                }
                else{
                    if(Is_Day_Week_Month==1) temp1=Get_Buf_Int(BZbufer,(int)(temp2_si+4));
                    if(Is_Day_Week_Month==2) temp1=(long)Week_K_Area [(int)(temp2_si+4)];
                    if(Is_Day_Week_Month==3) temp1=(long)Month_K_Area [(int)(temp2_si+4)];
                }
                Val_Ma+=temp1;
                temp2_si-=RECODE_LENG_UNIT;
            }
            // The break leaves i below N_Day, so a window with too little history gives 0 rather
            // than a shorter average.
            if(i<N_Day) {
                Val_Ma=0;
            } else{
                // average rounded to the nearest integer
                temp_f = (float)(Val_Ma) / N_Day;
                Val_Ma1 = (int)temp_f;
                // Rounds half up. For example, a sum of 1003 over 2 days is 501.5, which becomes
                // 502.
                if( temp_f-Val_Ma1 >= 0.5) Val_Ma1++;
                Val_Ma=Val_Ma1;
            }
            return Val_Ma;
        }else{
            return 0;
        }
    }

    private int Get_Val_of_MaVOL_N(byte[] BZbufer, int DAY_SI, int N_Day){
        int i, Vol_Ma, temp1_vol,temp2_si;
        int vol_tp;

        if(N_Day!=0){
            Vol_Ma=0;
            temp2_si=DAY_SI;
            for(i=0; i<N_Day; i++){
                if(temp2_si<HEAD_LENG_UNIT) break;
                if(Big_Pan_Yes==0 && Is_Day_Week_Month==1){
                    temp1_vol=Get_Buf_Int(BZbufer,(int)(temp2_si+4));
                }
                else{
                    temp1_vol=0;
                    if(Is_Day_Week_Month==1) temp1_vol=Get_Buf_Int(BZbufer,(int)(temp2_si+6));
                    if(Is_Day_Week_Month==2) temp1_vol=Week_K_Area [(int)(temp2_si+6)];
                    if(Is_Day_Week_Month==3) temp1_vol=Month_K_Area [(int)(temp2_si+6)];
                    if(Big_Pan_Yes!=0) {
                        // index volume in units of 10000, rounded
                        vol_tp=temp1_vol;
                        // For example, 125000 becomes 13 and 123456 becomes 12.
                        temp1_vol=vol_tp/10000;
                        if(vol_tp%10000>=5000) temp1_vol+=1;
                    }
                }
                Vol_Ma+=temp1_vol;
                temp2_si-=RECODE_LENG_UNIT;
            }
            if(i<N_Day) {
                return 0;
            }
            else{
                // Truncates, unlike the price average. A sum of 7 over 2 gives 3.
                return Vol_Ma / N_Day;
            }
        }else{
            return 0;
        }
    }

    /**
     * Unlike the averages, a short history is not rejected. The loop stops at HEAD_LENG_UNIT and
     * uses whatever range it found. With a latest value of 12, a low of 10 and a high of 14, the
     * result is 50.
     */
    private float Get_RSV_of_KDJ_N(byte[] bufer,int DAY_SI, int N_Day){
        int i,  temp_si, New_spj, H_max, L_min,temp;
        float rsv,temp_db;

        if(N_Day!=0){
            temp_si=DAY_SI;
            New_spj=0;
            H_max=0;
            L_min=0xffffff;
            for(i=0; i<N_Day; i++){
                if(i==0)   New_spj = Get_SPJ(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);	//得最新收盤價
                if(Big_Pan_Yes==0 && Is_Day_Week_Month==1){
                    temp=Get_H(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    if(temp>H_max) 	H_max = temp;
                    temp=Get_L(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    if(temp<L_min) 	L_min = temp;

                }
                else {
                    temp=Get_H(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    if(temp>H_max) 	H_max = temp;
                    temp=Get_L(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    if(temp<L_min) 	L_min = temp;
                }
                temp_si-=RECODE_LENG_UNIT;
                if(temp_si<HEAD_LENG_UNIT) break;
            }
            // A flat range returns 100 to avoid dividing by zero.
            if(H_max-L_min==0)	return(100);
            temp_db=100.0F*(New_spj-L_min)/(H_max-L_min);
            rsv=(float)temp_db;
            return(rsv);
        }else{
            return(0);
        }
    }

    /**
     * Rebuilds K, D and J from the first record on every call. Cost therefore grows with DAY_SI.
     * With N2 of 3, K of 50 and RSV of 80, the new K is (2*50+80)/3 = 60. A zero period stores
     * 65535 in all three.
     */
    private void Get_Val_of_K_D_J_N1_N2_N3(byte[] bufer,int DAY_SI, int N1_Day,int N2_Day,int N3_Day){
        int i, NO_N;
        float rsv_temp;

        if(N1_Day!=0 && N2_Day!=0 && N3_Day!=0 ){
            // Number of records from HEAD_LENG_UNIT up to DAY_SI inclusive. With a head of 16, a
            // unit of 8 and DAY_SI of 40, this is 24/8+1 = 4.
            NO_N = (int)( (DAY_SI - HEAD_LENG_UNIT)/ RECODE_LENG_UNIT) +1;
            for(i=1; i<=NO_N; i++){
                if(i==1){
                    Val_K_of_KDJ=Get_RSV_of_KDJ_N(bufer, HEAD_LENG_UNIT,N1_Day);
                    Val_D_of_KDJ=Get_RSV_of_KDJ_N(bufer, HEAD_LENG_UNIT,N1_Day);
                }
                rsv_temp=Get_RSV_of_KDJ_N(bufer, HEAD_LENG_UNIT+(i-1)*RECODE_LENG_UNIT,N1_Day);
                Val_K_of_KDJ= ((N2_Day-1)*Val_K_of_KDJ+rsv_temp)/((float)N2_Day);
                Val_D_of_KDJ= (Val_K_of_KDJ+(N3_Day-1)*Val_D_of_KDJ )/((float)N3_Day);
                Val_J_of_KDJ = 3*Val_K_of_KDJ- 2*Val_D_of_KDJ;
            }
        }else{
            Val_K_of_KDJ=65535;
            Val_D_of_KDJ=65535;
            Val_J_of_KDJ=65535;
        }
        return;
    }

    /**
     * The loop runs once. It returns only the rise from the previous record to DAY_SI, in units of
     * value/100, and N_Day is only tested for 0. For 1050 after 1000 it returns 0.5. At or before
     * HEAD_LENG_UNIT it returns 0.
     */
    private float Get_Rise_of_RSI_N(byte[] bufer,int DAY_SI, int N_Day){
        int i, temp_si;
        int temp;
        float New_spj ,Old_spj, floor_temp;

        if(N_Day==0){
            floor_temp= (float)(0);
        }else{
            floor_temp=(float)(0);
            Old_spj = (float)(0);
            temp_si=DAY_SI;
            for(i=0; i<1; i++){
                if(temp_si<=HEAD_LENG_UNIT) break;
                if(Old_spj==0){
                    temp= Get_SPJ(bufer, temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    New_spj = temp/100.0F;
                }else{
                    New_spj = Old_spj;
                }
                temp= Get_SPJ(bufer, temp_si-RECODE_LENG_UNIT,Big_Pan_Yes,Is_Day_Week_Month);
                Old_spj = (float)(temp)/100;
                temp_si -= RECODE_LENG_UNIT;
                if(New_spj>Old_spj){
                    floor_temp +=  (New_spj - Old_spj);
                }
            }
        }
        return(floor_temp);
    }

    /**
     * Same as the rise, but it returns the absolute change, so a fall also counts.
     */
    private float Get_Rise_Down_of_RSI_N(byte[] bufer,int DAY_SI, int N_Day){
        int i, temp_si;
        int temp;
        float New_spj ,Old_spj, floor_temp;

        if(N_Day==0){
            floor_temp=(float)(0);
        }else{
            floor_temp=(float)(0);
            Old_spj =(float)(0);
            temp_si=DAY_SI;
            for(i=0; i<1; i++){
                if(temp_si<=HEAD_LENG_UNIT) break;
                if(Old_spj==0){
                    temp= Get_SPJ(bufer, temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    New_spj = (float)(temp)/100.0F;
                }else{
                    New_spj = Old_spj;
                }
                temp= Get_SPJ(bufer, temp_si-RECODE_LENG_UNIT,Big_Pan_Yes,Is_Day_Week_Month);
                Old_spj = (float)(temp)/100.0F;
                temp_si -= RECODE_LENG_UNIT;
                if(New_spj>=Old_spj)
                    floor_temp += (New_spj - Old_spj);
                else
                    floor_temp += (Old_spj - New_spj);
            }
        }
        return(floor_temp);
    }

    /**
     * Smooths the rises (rr) and absolute changes (ss) from the first record, each as (x +
     * (N-1)*prev)/N. With rr of 0.3 and ss of 0.5 the result is 60. Returns 65535 when ss is 0 or
     * N_Day is 0.
     */
    private float Get_Val_of_RSI_N(byte[] bufer, int DAY_SI, int N_Day){
        int i, NO_N;
        double temp_db;
        double rr,ss;
        float temp_f;

        if(N_Day!=0){
            rr=0.0;	ss=0.0;
            NO_N = (int)( (DAY_SI - HEAD_LENG_UNIT)/ RECODE_LENG_UNIT) +1;
            for(i=1; i<=NO_N; i++) {
                if (i == 1) {
                    rr= (double)(0.0); ss = (double)(0.0);
                }
                rr= ( Get_Rise_of_RSI_N(bufer, HEAD_LENG_UNIT+(i-1)*RECODE_LENG_UNIT, N_Day) + (N_Day - 1) * rr )/(double)N_Day;

                ss= ( Get_Rise_Down_of_RSI_N(bufer, HEAD_LENG_UNIT+(i-1)*RECODE_LENG_UNIT, N_Day) + (N_Day - 1) * ss )/(double)N_Day;
            }
            save_rr=rr;			save_ss=ss;
            if(ss==0.0) return( (float)(65535) );
            temp_db = 100.0*rr/ss;
            temp_f=(float)temp_db;
            return(temp_f);
        }else{
            return( (float)(65535) );
        }
    }

    /**
     * Percent distance of the value at DAY_SI from its N_Day average. A value of 11 over an
     * average of 10 gives 10. Returns 65535 if fewer than N_Day records exist.
     */
    private float Get_Val_of_BIAS_N(byte[] bufer,int DAY_SI, int N_Day){
        //return_val 为总要返回的值
        int i, temp_si;
        int temp;
        double temp_db ;
        float spj_temp ,return_val, Taday_spj;

        return_val = (float)(65535);
        if(N_Day!=0){
            spj_temp =0;
            Taday_spj =0;
            temp_si = DAY_SI;
            for ( i = 0,temp_si = DAY_SI; i < N_Day; temp_si = temp_si- RECODE_LENG_UNIT, i++) {
                if (temp_si < HEAD_LENG_UNIT) break;
                temp = Get_SPJ(bufer, temp_si ,Big_Pan_Yes, Is_Day_Week_Month);	   //求 N日收盤價之和
                spj_temp += (float)temp/100.0F;
                if (i == 0) Taday_spj = (float)temp/100.0F;
            }
            if (i >= N_Day) {
                // The sum is truncated to int, so a sum below 1 is treated as zero and no division
                // happens.
                if ( (int)spj_temp==0) return(return_val) ;
                temp_db = (Taday_spj-spj_temp/N_Day)*100.0F/(spj_temp/N_Day);   //景BIAS之值
                return_val = (float)temp_db;
            }
            return(return_val);
        }else{
            return(return_val );
        }
    }

    /**
     * EMAs are seeded with the first record and use weight 2/(N+1). With N of 12, an EMA of 10 and
     * today's value of 13, the new EMA is (26+110)/13 ≈ 10.46. A zero period stores 65535.
     */
    private void Get_Val_of_MACD_N1_N2_M(byte[] bufer,int DAY_SI, int N_Short_Day,int N_Long_Day,int M_Day){
        int i,temp , NO_N;
        float Taday_Spj;

        if(M_Day!=0 && N_Short_Day!=0 && N_Long_Day!=0 ){
            NO_N = (int)( (DAY_SI - HEAD_LENG_UNIT)/ RECODE_LENG_UNIT) +1;
            for(i=1; i<=NO_N; i++){
                temp= Get_SPJ(bufer, HEAD_LENG_UNIT+(i-1)*RECODE_LENG_UNIT,Big_Pan_Yes,Is_Day_Week_Month);
                Taday_Spj = (float)temp/100.0F;
                if(i==1){
                    Spj_EMA_N1= Taday_Spj ;
                    Spj_EMA_N2= Taday_Spj ;
                    DIFF=0;						MACD= 0;					DEA=0;
                }else{
                    Spj_EMA_N1= (2.0F*Taday_Spj+(N_Short_Day-1)*Spj_EMA_N1) /(N_Short_Day+1);
                    Spj_EMA_N2= (2.0F*Taday_Spj+(N_Long_Day-1)*Spj_EMA_N2) /(N_Long_Day+1);
                    DIFF= Spj_EMA_N1-Spj_EMA_N2;
                    DEA= (DIFF*2.0F+(M_Day-1)*DEA) /(M_Day+1);
                    MACD= (DIFF-DEA)* 2.0F;
                }
            }
        }else{
            MACD= (float)(65535);
            DEA= (float)(65535);
            DIFF= (float)(65535);
        }
        return;
    }

    private void Get_Val_of_BOLL_N(byte[] bufer,int DAY_SI, int N_Day,int rate){
        int i, temp_si;
        int temp;
        float Today_spj, sum1, sum2, STD;

        // Requires N_Day records up to DAY_SI, so the mean below always covers a full window.
        // Otherwise all three bands are 0.
        if((DAY_SI)<(int)(HEAD_LENG_UNIT+(N_Day-1)*RECODE_LENG_UNIT)) {
            MID = 0;
            UPPER = 0;
            LOWER = 0;
        }else{
            if(N_Day!=0){
                temp_si=DAY_SI;
                sum1=0;
                sum2=0;
                MID=0;
                for(i=0; i<N_Day; i++){
                    temp= Get_SPJ(bufer, temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    Today_spj = (float)temp/100.0F;
                    MID += Today_spj;
                    sum1 += Today_spj * Today_spj;
                    sum2 += Today_spj;
                    temp_si -= RECODE_LENG_UNIT;
                    if( temp_si< HEAD_LENG_UNIT) break;
                }
                MID /= N_Day ;
                sum1  *= N_Day;
                sum2 *= sum2;
                // Sample deviation from (N*Σx² − (Σx)²)/(N(N−1)). For 1, 2 and 3 this is (42−36)/6
                // = 1, so with a rate of 2 the bands are 2±2.
                STD = (float)(Math.sqrt(  (sum1-sum2)/((N_Day-1)*N_Day) ));
                UPPER = MID+ rate*STD;
                LOWER = MID- rate*STD;
                return;
            }else{
                MID= 0;	UPPER=0;	LOWER=0;
                return ;
            }
        }
        return ;
    }

    /**
     * Gives 0 at the window high and 100 at the low. With a high of 14, a low of 10 and a latest
     * value of 13, the result is 25. As with the RSV, a short history is used as is.
     */
    private float Get_Val_of_WR_N(byte[] bufer,int DAY_SI, int N_Day){
        int i, temp_si,  New_spj, H_max, L_min,temp;
        float rsv,temp_db;

        if(N_Day!=0){
            temp_si=DAY_SI;
            New_spj=0;
            H_max=0;
            L_min=0xffffff;
            for(i=0; i<N_Day; i++){
                if(i==0)   New_spj = Get_SPJ(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                if(Big_Pan_Yes==0 && Is_Day_Week_Month==1){
                    temp=Get_H(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    if(temp>H_max)  H_max = temp;
                    temp=Get_L(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    if(temp<L_min)   L_min = temp;
                }
                else {
                    temp=Get_H(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    if(temp>H_max)  H_max = temp;
                    temp=Get_L(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
                    if(temp<L_min)  L_min = temp;
                }
                temp_si-=RECODE_LENG_UNIT;
                if(temp_si<HEAD_LENG_UNIT) break;
            }
            // A flat range gives 65535 here, not the 100 that the RSV returns.
            if(H_max-L_min==0) return((float)(65535));
            temp_db=(H_max-New_spj)*100.0F/(H_max-L_min);
            rsv=(float)temp_db;
            return(rsv);
        }else{
            return( (float)(65535) );
        }
    }

}
