package hkwy.xgbz;
import android.view.View;

/**
 * Indicators read a buffer laid out as a head of HEAD_LENG_UNIT bytes followed by fixed records of
 * RECODE_LENG_UNIT bytes. DAY_SI is the offset of the current record, and each older record sits
 * one RECODE_LENG_UNIT lower. Offsets are assumed to be HEAD_LENG_UNIT plus a whole number of
 * records. Every result uses 65535 to mean "no valid value", so callers must test for it before
 * use.
 */
public class SSQBZView  extends View{
    int temp_si;
    /**
     * 记录长度，是一个记录占用存储空间的长度
     */
    int RECODE_LENG_UNIT;
    /**
     * 文件头长度，有些特殊文件，头部可能占用的空间长度，没有头的文件，此值置零即可
     */
    int HEAD_LENG_UNIT;
    int Is_Day_Week_Month;
    int Big_Pan_Yes;
    /**
     * These result fields are overwritten by every call of the matching method. ADXR's method
     * calls ADX's method twice, and ADX's method calls DMI's method, so after those calls PDI, MDI
     * and ADX hold the last inner result.
     */
    float ADX ;
    float ADXR;
    float PDI;
    float MDI;
    float MID;
    private void Get_Val_of_DMI_N(byte[] bufer, int DAY_SI, int N_Day) {
        // 求ＰＤＩ、ＭＤＩ
        // ＰＤＩ＝＋ＤＩ，计算方法：N日内＋ＤＭ之和除以N日内ＴＲ之和（乘100），ＭＤＩ同理用－ＤＭ

        // ＴＲ（真实波幅）＝MAX（最高价－最低价，最高价－昨收 的绝对值，最低价－昨收 的绝对值）
        // + DM=当日最高－昨日最高（当日最高 - 昨日最高)>(昨日最低 - 当日最低)，>0，(当日最高价-昨日最高价)值，；
        // - DM=昨日最低-当日最低(昨日最低- 当日最低)>(当日最高 - 昨日最高)，>0，值为(昨日最低-当日最低),；
        if (N_Day == 0) {
            PDI = 65535;
            MDI = 65535;
            return;
        }
        // Each of the N steps also reads the record before it. The oldest record read is at DAY_SI
        // - N*RECODE_LENG_UNIT, which must not fall below the head.
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * N_Day) {
            PDI = 65535;
            MDI = 65535;
            return;
        }
        int Yeday_spj = 0;// 昨收
        int Yeday_H = 0;// 昨日最高
        int Yeday_L = 0;// 昨日最低
        int Today_H;
        int Today_L;
        int temp, DMP, DMM;
        int HD, LD; // 当日最高 - 昨日最高 ; 昨日最低 - 当日最低
        int TR;// N日内真实波幅之和
        int i;
        int temp_si;
        DMP = 0;
        DMM = 0;
        temp_si = DAY_SI;
        TR = 0;
        for (i = 0; (i < N_Day) && (temp_si > HEAD_LENG_UNIT); i++, temp_si -= RECODE_LENG_UNIT) {
            if (Yeday_spj == 0) {
                Yeday_spj = Get_SPJ(bufer, temp_si, Big_Pan_Yes,
                        Is_Day_Week_Month);
            }
            if (Yeday_H == 0) {
                Today_H = Get_H(bufer, temp_si, Big_Pan_Yes,
                        Is_Day_Week_Month);
            } else {
                // The loop walks backwards, so the previous step's "yesterday" is this step's
                // "today". Reusing it saves a read, and a zero means it has not been read yet.
                Today_H = Yeday_H;
            }
            if (Yeday_L == 0) {
                Today_L = Get_L(bufer, temp_si, Big_Pan_Yes,
                        Is_Day_Week_Month);
            } else {
                Today_L = Yeday_L;
            }

            Yeday_spj = Get_SPJ(bufer, temp_si - RECODE_LENG_UNIT, Big_Pan_Yes,
                    Is_Day_Week_Month);
            Yeday_H = Get_H(bufer, temp_si - RECODE_LENG_UNIT, Big_Pan_Yes,
                    Is_Day_Week_Month);
            Yeday_L = Get_L(bufer, temp_si - RECODE_LENG_UNIT, Big_Pan_Yes,
                    Is_Day_Week_Month);

            // True range is the largest of the three spans. Example: H=105, L=98, previous close
            // 110 gives 7, 5 and 12, so TR adds 12.
            if (Today_H - Today_L >= Math.abs(Today_H - Yeday_spj)) {
                temp = Today_H - Today_L;
            } else {
                temp = Math.abs(Today_H - Yeday_spj);
            }
            if (temp >= Math.abs(Today_L - Yeday_spj)) {
            } else {
                temp = Math.abs(Today_L - Yeday_spj);
            }

            TR = TR + temp;

            HD = Today_H - Yeday_H;
            LD = Yeday_L - Today_L;
            // A day adds to at most one side. When HD equals LD, neither +DM nor -DM grows.
            if (HD > 0 && HD > LD) {
                DMP = DMP + HD;
            }
            if (LD > 0 && LD > HD) {
                DMM = DMM + LD;
            }
        }
        // A zero TR means flat prices, so the result is invalid rather than a division by zero.
        if (TR == 0) {
            PDI = 65535;
            MDI = 65535;
            return;
        }
        double temp_db;
        // Example: DMP=30, TR=120 gives PDI=25.
        temp_db = (float) DMP * 100 / (float) TR;
        PDI = (float) temp_db;
        temp_db = (float) DMM * 100 / (float) TR;
        MDI = (float) temp_db;
        return;
    }
    private void Get_Val_of_ADX_DMI_N_M(byte[] bufer, int DAY_SI, int N_Day,
                                        int M_Day) {
        // ADX : ABS(PDI-MDI)/(PDI+MDI)*100 的M日平均值；
        if (N_Day == 0 || M_Day == 0) {
            ADX = 65535;
            return;
        }

        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * M_Day) {
            ADX = 65535;
            return;
        }

        int temp_si = DAY_SI;
        int i;
        double temp_sum = 0;
        for (i = 0; i < M_Day; i++) {
            // This call overwrites the PDI and MDI fields for each day. Each day's window ends one
            // record earlier than the previous day's.
            Get_Val_of_DMI_N(bufer, temp_si, N_Day);
            if (PDI == 65535 || MDI == 65535) {
                // One invalid day makes the whole average invalid. The check after the loop
                // catches this because i stops short of M_Day.
                break;
            }
            if (MDI >= PDI) {
                // Example: PDI=30, MDI=10 gives |30-10|*100/40 = 50 for that day.
                temp_sum += (MDI - PDI) * 100.0F / (MDI + PDI);
            } else {
                temp_sum += (PDI - MDI) * 100.0F / (MDI + PDI);
            }
            temp_si -= RECODE_LENG_UNIT;
        }
        if (i < M_Day) {
            ADX = 65535;
            return;
        }
        ADX = (float) (temp_sum / M_Day);
        return;
    }

    private void Get_Val_of_ADXR_DMI_N_M(byte[] bufer, int DAY_SI, int N_Day, int M_Day) {
        // {求一个交易纳的趋向指数平均值ADXR，叁数：天数 }
        // {ADXR:(ADX+ADX_M天前的值)/2}
        float temp_sum;
        int temp_si;
        if (N_Day == 0 || M_Day == 0) {
            ADXR = 65535;
            return;
        }
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * M_Day) {
            ADXR = 65535;
            return;
        }
        temp_si = DAY_SI;
        Get_Val_of_ADX_DMI_N_M(bufer, temp_si, N_Day, M_Day);
        if (ADX == 65535) {
            ADXR = 65535;
            return;
        }
        // Save the current ADX now, because the next call replaces the ADX field with the value
        // from M_Day records earlier.
        temp_sum = ADX;

        temp_si = DAY_SI - RECODE_LENG_UNIT * M_Day;
        Get_Val_of_ADX_DMI_N_M(bufer, temp_si, N_Day, M_Day);
        if (ADX == 65535) {
            ADXR = 65535;
        } else {
            // Example: current ADX 40 and earlier ADX 30 give ADXR 35.
            ADXR = (temp_sum + ADX) / 2;
        }
        return;
    }

    private float Get_Val_of_CCI_N(byte[] bufer, int DAY_SI, int N_Day) {
        // {商品路道指数}
        // { CCI：（TYP-MA（TYP，N））/（0.015*AVEDEV（TYP，N））)，
        // { TYP 为当日的(最高价+最低价+收盘)/3
        // { MA，AVEDEV分别为N日的平均值，平均误差；}
        if (HEAD_LENG_UNIT + (N_Day - 1) * RECODE_LENG_UNIT > DAY_SI) {
            return 65535;
        }
        // 65535 表示CCI_VAL 值无效

        int temp_si;
        int temp;
        float Today_spj;
        float Today_H, Today_L;
        if (N_Day == 0) {
            return 65535;
        }
        float TYP = 0;
        float Taday_TYP = 0;
        float Ma_TYP;
        temp_si = DAY_SI;
        int i = 0;
        while ((i < N_Day) && (temp_si >= HEAD_LENG_UNIT)) {
            temp = Get_SPJ(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            // Raw integers are divided by 100 before use here and in CR and DMA.
            Today_spj = (float) temp / 100;
            temp = Get_H(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            Today_H = (float) temp / 100;
            temp = Get_L(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            Today_L = (float) temp / 100;

            TYP = TYP + (Today_H + Today_L + Today_spj) / 3;
            if (i == 0) {
                // On the first pass TYP holds only the current record's typical price.
                Taday_TYP = TYP;
            }

            i++;
            temp_si -= RECODE_LENG_UNIT;
        }
        Ma_TYP = TYP / N_Day;
        temp_si = DAY_SI;
        i = 0;
        float AVEDEV = 0;
        float temp_AVEDEV;
        while ((i < N_Day) && (temp_si >= HEAD_LENG_UNIT)) {
            temp = Get_SPJ(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            Today_spj = (float) temp / 100;
            temp = Get_H(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            Today_H = (float) temp / 100;
            temp = Get_L(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            Today_L = (float) temp / 100;

            if (Ma_TYP >= (Today_H + Today_L + Today_spj) / 3) {
                AVEDEV = AVEDEV + Ma_TYP - (Today_H + Today_L + Today_spj) / 3;
            } else {
                // This adds the absolute deviation from the mean, so AVEDEV becomes the mean
                // absolute deviation after dividing by N_Day.
                AVEDEV = (Today_H + Today_L + Today_spj) / 3 + AVEDEV - Ma_TYP;
            }

            i++;
            temp_si -= RECODE_LENG_UNIT;
        }

        temp_AVEDEV = AVEDEV / N_Day;
        AVEDEV = temp_AVEDEV;

        if (AVEDEV == 0) {
            return 65535;
        }
        double temp_db;
        // 200/3 is about 66.67, which equals 1/0.015, so this is (TYP-MA)/(0.015*AVEDEV). Example:
        // TYP 10.5, MA 10, AVEDEV 0.2 gives 166.7.
        temp_db = 200 * (Taday_TYP - Ma_TYP) / (3 * AVEDEV);
        return (float) temp_db;
    }

    float AR_VAL;
    float BR_VAL;

    private void Get_Val_of_ARBR_N(byte[] bufer, int DAY_SI, int N_Day) {
        // {N日AR、BR)
        // ＡＲ＝SUM（（最高价－开盘价），N天）/ SUM（（开盘价－最低价），N天）*100
        // ＢＲ＝SUM（（最高价－昨收），N天）/ SUM（（昨收－最低价），N天）*100

        if ((N_Day - 1) * RECODE_LENG_UNIT + HEAD_LENG_UNIT > DAY_SI) {
            AR_VAL = 65535;
            BR_VAL = 65535;
            return;
        }
        if (N_Day == 0) {
            AR_VAL = 65535;
            BR_VAL = 65535;
            return;
        }
        int AR_SUM1, AR_SUM2;
        int BR_SUM1, BR_SUM2;
        int Today_spj, Yeday_spj;
        int Today_H, Today_L;
        int Today_KP;
        int i;
        int temp_si;
        temp_si = DAY_SI;
        AR_SUM1 = AR_SUM2 = 0;
        BR_SUM1 = BR_SUM2 = 0;
        AR_VAL = 0;
        BR_VAL = 0;
        for (i = 0; (i < N_Day) && (temp_si >= HEAD_LENG_UNIT); i++, temp_si -= RECODE_LENG_UNIT) {
            if ((Big_Pan_Yes == 0)) {
                if (Is_Day_Week_Month == 1) {
                    // In this case all four of today's values and yesterday's close are scaled by
                    // 10 together. AR and BR are ratios of sums, so a consistent scale leaves them
                    // unchanged.
                    Today_spj = Get_SPJ(bufer, temp_si, Big_Pan_Yes,
                            Is_Day_Week_Month) * 10;
                    Today_KP = Get_KPJ(bufer, temp_si, Big_Pan_Yes,
                            Is_Day_Week_Month) * 10;
                    Today_H = Get_H(bufer, temp_si, Big_Pan_Yes,
                            Is_Day_Week_Month) * 10;
                    Today_L = Get_L(bufer, temp_si, Big_Pan_Yes,
                            Is_Day_Week_Month) * 10;
                } else {
                    Today_spj = Get_SPJ(bufer, temp_si, Big_Pan_Yes,
                            Is_Day_Week_Month);
                    Today_KP = Get_KPJ(bufer, temp_si, Big_Pan_Yes,
                            Is_Day_Week_Month);
                    Today_H = Get_H(bufer, temp_si, Big_Pan_Yes,
                            Is_Day_Week_Month);
                    Today_L = Get_L(bufer, temp_si, Big_Pan_Yes,
                            Is_Day_Week_Month);
                }

                if (temp_si - RECODE_LENG_UNIT >= HEAD_LENG_UNIT) {
                    if (Is_Day_Week_Month == 1) {
                        Yeday_spj = Get_SPJ(bufer, temp_si - RECODE_LENG_UNIT,
                                Big_Pan_Yes, Is_Day_Week_Month) * 10;
                    } else {
                        Yeday_spj = Get_SPJ(bufer, temp_si - RECODE_LENG_UNIT,
                                Big_Pan_Yes, Is_Day_Week_Month);
                    }
                } else {
                    // With no earlier record, yesterday's close is zero and that day is left out
                    // of BR.
                    Yeday_spj = 0;
                }

            } else {
                Today_spj = Get_SPJ(bufer, temp_si, Big_Pan_Yes,
                        Is_Day_Week_Month);
                Today_KP = Get_KPJ(bufer, temp_si, Big_Pan_Yes,
                        Is_Day_Week_Month);
                Today_H = Get_H(bufer, temp_si, Big_Pan_Yes,
                        Is_Day_Week_Month);
                Today_L = Get_L(bufer, temp_si, Big_Pan_Yes,
                        Is_Day_Week_Month);
                if (temp_si - RECODE_LENG_UNIT >= HEAD_LENG_UNIT) {
                    Yeday_spj = Get_SPJ(bufer, temp_si - RECODE_LENG_UNIT,
                            Big_Pan_Yes, Is_Day_Week_Month);
                } else {
                    Yeday_spj = 0;
                }

            }
            AR_SUM1 = AR_SUM1 + Math.abs(Today_H - Today_KP);
            AR_SUM2 = AR_SUM2 + Math.abs(Today_KP - Today_L);
            if (Yeday_spj != 0) {
                if (Today_H > Yeday_spj) {
                    BR_SUM1 = BR_SUM1 + Today_H - Yeday_spj;
                }
                if (Today_L < Yeday_spj) {
                    BR_SUM2 = BR_SUM2 + Yeday_spj - Today_L;
                }

            }
        }

        if (AR_SUM2 == 0) {
            AR_VAL = 65535;
        } else {
            double temp_db;
            // Example: AR_SUM1=40, AR_SUM2=20 gives AR=200.
            temp_db = (float) AR_SUM1 * 100 / (float) AR_SUM2;
            AR_VAL = (float) temp_db;
        }
        if (BR_SUM2 == 0) {
            BR_VAL = 65535;
        } else {
            double temp_db;
            temp_db = (float) BR_SUM1 * 100 / (float) BR_SUM2;
            BR_VAL = (float) temp_db;
        }
        return;
    }

    private double Get_Val_of_OBV(byte[] bufer, int DAY_SI) {
        // { OBV = SUM ( VOL * SGN ( CLOSE - ( refs ( CLOSE,1 )))) }
        // { 第一日，从0计算 }
        double Obv_Val;
        int temp_si;
        int i;
        int Today_spj, Yeday_spj;
        int Today_vol;
        int NO_N;
        if (DAY_SI <= HEAD_LENG_UNIT) {
            Obv_Val = 0;
            return Obv_Val;
        }
        // This is the record count from the head up to DAY_SI. Example: head 0, record 32, DAY_SI
        // 96 gives 4 records.
        NO_N = (int) ((DAY_SI - HEAD_LENG_UNIT) / RECODE_LENG_UNIT) + 1;
        Obv_Val = 0;
        // OBV runs forward over the whole history on every call, so the cost grows with the
        // offset.
        for (i = 1; i <= NO_N; i++) {// 正向求法.
            temp_si = HEAD_LENG_UNIT + (i - 1) * RECODE_LENG_UNIT;
            // The oldest record has no previous close, so the total starts at 0 there.
            if (i == 1) {// {以0为第一值 }
                Obv_Val = 0;
                continue;
            }
            Today_spj = Get_SPJ(bufer, temp_si, Big_Pan_Yes,
                    Is_Day_Week_Month);
            Today_vol = Get_VOL_JQ(bufer, temp_si, Big_Pan_Yes,
                    Is_Day_Week_Month);

            Yeday_spj = Get_SPJ(bufer, temp_si - RECODE_LENG_UNIT, Big_Pan_Yes,
                    Is_Day_Week_Month);
            float temp_vol;
            temp_vol = Today_vol;
            if (Today_spj > Yeday_spj) {// 价格相同时不累计
                Obv_Val = Obv_Val + temp_vol;
            }
            if (Today_spj < Yeday_spj) {
                Obv_Val = Obv_Val - temp_vol;
            }
        }
        return Obv_Val;
    }

    private float Get_Val_of_CR_N(byte[] bufer, int DAY_SI, int N_Day) {

        if (DAY_SI <= HEAD_LENG_UNIT) {
            return 65535;
        }
        if (N_Day == 0) {
            return 65535;
        }
        // The local MID hides the MID field. It is the previous record's typical price
        // (H+L+close)/3.
        float Today_H, Today_L, Yeday_spj, Yeday_H, Yeday_L, MID;
        float CR_SUM1 = 0, CR_SUM2 = 0;// N天来的(第天最高- 中间价)求和
        int i;
        int temp;
        int temp_si;
        temp_si = DAY_SI;
        for (i = 0; (i < N_Day) && (temp_si > HEAD_LENG_UNIT); i++, temp_si -= RECODE_LENG_UNIT) {
            temp = Get_H(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            Today_H = (float) temp / 100;
            temp = Get_L(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            Today_L = (float) temp / 100;
            temp = Get_SPJ(bufer, temp_si - RECODE_LENG_UNIT, Big_Pan_Yes,
                    Is_Day_Week_Month);
            Yeday_spj = (float) temp / 100;
            temp = Get_H(bufer, temp_si - RECODE_LENG_UNIT, Big_Pan_Yes,
                    Is_Day_Week_Month);
            Yeday_H = (float) temp / 100;
            temp = Get_L(bufer, temp_si - RECODE_LENG_UNIT, Big_Pan_Yes,
                    Is_Day_Week_Month);
            Yeday_L = (float) temp / 100;
            MID = (Yeday_H + Yeday_L + Yeday_spj) / 3;
            if (Today_H > MID) {
                CR_SUM1 = CR_SUM1 + Today_H - MID;
            }
            if (Today_L < MID) {
                CR_SUM2 = CR_SUM2 + MID - Today_L;

            }
        }
        if (CR_SUM2 == 0) {
            return 65535;
        }
        double LDouble;
        // Example: CR_SUM1=30, CR_SUM2=20 gives CR=150.
        LDouble = 100 * CR_SUM1 / CR_SUM2;
        return (float) LDouble;
    }

    private float Get_Val_of_CR_N_Ma_M(byte[] bufer, int DAY_SI, int N_Day,
                                      int M_Day) {
        float f = 65535;
        // The window starts M_Day*7/5 records back, in integer math. Example: M_Day=10 starts 14
        // records back.
        if (DAY_SI <= (HEAD_LENG_UNIT + (((M_Day * 7) / 5) * RECODE_LENG_UNIT))) {
            return f;
        }
        if (N_Day == 0 || M_Day == 0) {
            return f;
        }
        int temp_si;
        float temp;
        double CR_MA_VAL;
        int i;
        temp_si = DAY_SI - (M_Day * 7 / 5) * RECODE_LENG_UNIT;
        temp = Get_Val_of_CR_N(bufer, temp_si, N_Day);
        CR_MA_VAL = 0;
        if (temp != 65535) {
            // This walks forward M_Day records from the start. Days whose CR is 65535 add nothing
            // but still count in the divisor.
            for (i = 0; i < M_Day; i++) {
                temp = Get_Val_of_CR_N(bufer, temp_si, N_Day);
                if (temp != 65535) {
                    CR_MA_VAL = CR_MA_VAL + temp;
                }
                temp_si = temp_si + RECODE_LENG_UNIT;
            }
            return (float) (CR_MA_VAL / M_Day);
        }
        return f;
    }

    private float Get_Val_of_VR_N(byte[] bufer, int DAY_SI, int N_Day) {
        // { VR:(过去N_Day 天股价上升日成交量总和)
        // { / (过去N_Day 天股价下降及盘整日成交量总和) * 100 ,N_Day 可取叁数 }
        if (DAY_SI <= HEAD_LENG_UNIT) {
            return 65535;
        }
        if (N_Day == 0) {
            return 65535;
        }
        float GJ_HEX_VOL;
        int Today_spj, Yeday_spj;
        double VR_SUM1, VR_SUM2;
        int i, temp_si;

        Yeday_spj = 0;
        VR_SUM1 = VR_SUM2 = 0;
        temp_si = DAY_SI;
        for (i = 0; (i < N_Day) && (temp_si > HEAD_LENG_UNIT); i++, temp_si -= RECODE_LENG_UNIT) {
            if (Yeday_spj == 0) {
                Today_spj = Get_SPJ(bufer, temp_si, Big_Pan_Yes,
                        Is_Day_Week_Month);
            } else {
                // This reuses the previous step's "yesterday" close as today's close, as in DMI.
                Today_spj = Yeday_spj;
            }
            GJ_HEX_VOL = Get_VOL_JQ(bufer, temp_si, Big_Pan_Yes,
                    Is_Day_Week_Month);

            Yeday_spj = Get_SPJ(bufer, temp_si - RECODE_LENG_UNIT, Big_Pan_Yes,
                    Is_Day_Week_Month);
            // Flat days go into the falling-side sum along with down days.
            if (Today_spj > Yeday_spj) {
                VR_SUM1 = VR_SUM1 + GJ_HEX_VOL;
            } else {
                VR_SUM2 = VR_SUM2 + GJ_HEX_VOL;
            }
        }
        // The int cast treats any falling-side volume total below 1 as zero.
        if ((int) VR_SUM2 == 0) {
            return 65535;
        }
        double LDouble;
        // Example: 300 up-volume against 200 other volume gives VR=150.
        LDouble = 100 * VR_SUM1 / VR_SUM2;
        return (float) LDouble;
    }

    private float Get_Val_of_ROC_N(byte[] bufer, int DAY_SI, int N_Day) {
        // { Roc=(收盘价-N天前的收盘价)/N天前的收盘价) * 100 }
        float f = 65535;
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * N_Day) {
            return f;
        }
        if (N_Day == 0) {
            return f;
        }
        float Today_spj, Yeday_spj;
        int temp_si;
        int temp;

        temp_si = DAY_SI;
        temp = Get_SPJ(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
        Today_spj = (float) temp / 100;
        temp = Get_SPJ(bufer, temp_si - RECODE_LENG_UNIT * N_Day, Big_Pan_Yes,
                Is_Day_Week_Month);
        Yeday_spj = (float) temp / 100;
        if (Yeday_spj != 0) {
            double LDouble;
            // Example: a close of 11 against 10 N_Day records earlier gives ROC=10.
            LDouble = (Today_spj - Yeday_spj) * 100 / Yeday_spj;
            f = (float) LDouble;
        }
        return f;
    }

    private float Get_Val_of_Ma_ROC_N_M(byte[] bufer, int DAY_SI, int N_Day,
                                       int M_Day) {
        float f = 65535;
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * N_Day) {
            return f;
        }
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * M_Day) {
            return f;
        }
        if (N_Day == 0 || M_Day == 0) {
            return f;
        }
        float temp, ROC_MA_VAL;
        int temp_si;
        int i, temp_int;
        temp_si = DAY_SI;
        ROC_MA_VAL = 0;
        for (i = 0; i < M_Day; i++) {
            temp = Get_Val_of_ROC_N(bufer, temp_si, N_Day);
            temp_int = (int) temp;
            // The int cast compares the truncated value, so any ROC in [65535, 65536) counts as
            // invalid.
            if (temp_int != 65535) {
                ROC_MA_VAL = ROC_MA_VAL + temp;
            }
            temp_si -= RECODE_LENG_UNIT;
        }
        // A total of exactly zero also returns 65535, not an average of 0.
        if (ROC_MA_VAL == 0) {
            return 65535;
        } else {
            return ROC_MA_VAL / M_Day;
        }

    }

    private float Get_Val_of_DMA_DDD_N1_N2(byte[] bufer, int DAY_SI, int N_Short_Day,
                                          int N_Long_Day) {
        // {第一条线：N1 日收市价的平均线
        // {第二条线：N2 日收市价的平均线 }
        float f = 65535;
        // The current record is one of the N closes, so only N-1 older records are needed.
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * (N_Short_Day - 1)) {
            return f;
        }
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * (N_Long_Day - 1)) {
            return f;
        }
        if (N_Short_Day == 0 || N_Long_Day == 0) {
            return f;
        }
        float Today_spj, DDD1, DDD2;
        int i, temp, temp_si;
        temp_si = DAY_SI;
        DDD1 = DDD2 = 0;
        for (i = 0; i < N_Short_Day; i++) {
            temp = Get_SPJ(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            Today_spj = (float) temp / 100;
            DDD1 = DDD1 + Today_spj;
            temp_si -= RECODE_LENG_UNIT;
        }
        DDD1 = DDD1 / N_Short_Day;
        temp_si = DAY_SI;
        for (i = 0; i < N_Long_Day; i++) {
            temp = Get_SPJ(bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
            Today_spj = (float) temp / 100;
            DDD2 = DDD2 + Today_spj;
            temp_si -= RECODE_LENG_UNIT;
        }
        DDD2 = DDD2 / N_Long_Day;
        // Example: a short mean of 10.2 and a long mean of 10.0 give DMA=0.2.
        return DDD1 - DDD2;
    }

    private float Get_Val_of_DMA_AMA_M(byte[] bufer, int DAY_SI, int N_Short_Day,
                                      int N_Long_Day, int M_Day) {
        float f = 65535;
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * (N_Short_Day - 1)) {
            return f;
        }
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * (N_Long_Day - 1)) {
            return f;
        }
        if (DAY_SI < HEAD_LENG_UNIT + RECODE_LENG_UNIT * (M_Day - 1)) {
            return f;
        }
        if (N_Short_Day == 0 || N_Long_Day == 0 || M_Day == 0) {
            return f;
        }

        float AMA_VAL, temp;
        int temp_si;
        int i, temp_int;

        AMA_VAL = 0;
        temp_si = DAY_SI;
        // This averages DMA over the last M_Day records, each window shifted one record older.
        // Invalid days add nothing but the divisor stays M_Day.
        for (i = 0; i < M_Day; i++) {
            temp = Get_Val_of_DMA_DDD_N1_N2(bufer, temp_si, N_Short_Day, N_Long_Day);
            temp_int = (int) temp;
            if (temp_int != 65535) {
                AMA_VAL = AMA_VAL + temp;
            }
            temp_si -= RECODE_LENG_UNIT;
        }

        if (AMA_VAL == 0) {
            return 65535;
        } else {
            return AMA_VAL / M_Day;
        }

    }
}
