/*
 * Builds, once, a lookup table from two-letter country codes to a pair of flag drawable resource
 * ids. Each pair holds a size-18 and a size-24 variant. A static initializer fills a LinkedHashMap
 * with the code/pair entries in alphabetical order and then publishes it through the single static
 * field flagIcons. Callers never build or change the table here. They read the field, cast it to a
 * map, and look a code up. The JVM runs the static block the first time the class is initialized,
 * so the table is complete before any code can read the field.
 */
package app.core;

import com.caltarex.component.R;
import java.util.LinkedHashMap;

/**
 * Being abstract with no other members, this class cannot be created with new and serves only as a
 * holder for its static table. flagIcons is declared as Object, so callers must cast it (for
 * example to Map) before calling get. The values it returns are FlagIconSizes instances and need a
 * further cast to that type.
 */
public abstract class CountryFlags {
    // Small and large flag drawables keyed by ISO 3166-1 alpha-2 country code.
    public static final Object flagIcons;

    static {
        // The raw LinkedHashMap accepts any key and value types at compile time, so nothing here
        // stops a non-String key or a non-FlagIconSizes value from being stored. LinkedHashMap is
        // used instead of HashMap because it keeps insertion order, so iterating the map's keys or
        // entries yields the codes in the order they are put below.
        LinkedHashMap hashMap = new LinkedHashMap();
        LinkedHashMap hashMap2 = hashMap;
        // Every entry below follows one pattern. The key is an upper-case two-letter code, the
        // first constructor argument is the resource whose name ends in _18, and the second is the
        // one ending in _24, both built from the lower-cased code. Adding a country means adding
        // both drawables and one put in this form. A drawable missing from the imported R class
        // makes the file fail to compile rather than fail at run time.
        hashMap2.put("AD", new FlagIconSizes(R.drawable.styled_ic_flag_ad_18, R.drawable.styled_ic_flag_ad_24));
        // Lookups use String.equals, so they are case-sensitive. get("AE") finds this entry, but
        // get("ae") or get("Ae") returns null, and so does get(null). A caller holding a
        // lower-case code must upper-case it first, for example with Locale.ROOT, to avoid
        // locale-specific case rules.
        hashMap2.put("AE", new FlagIconSizes(R.drawable.styled_ic_flag_ae_18, R.drawable.styled_ic_flag_ae_24));
        hashMap2.put("AF", new FlagIconSizes(R.drawable.styled_ic_flag_af_18, R.drawable.styled_ic_flag_af_24));
        hashMap2.put("AG", new FlagIconSizes(R.drawable.styled_ic_flag_ag_18, R.drawable.styled_ic_flag_ag_24));
        hashMap2.put("AI", new FlagIconSizes(R.drawable.styled_ic_flag_ai_18, R.drawable.styled_ic_flag_ai_24));
        hashMap2.put("AL", new FlagIconSizes(R.drawable.styled_ic_flag_al_18, R.drawable.styled_ic_flag_al_24));
        hashMap2.put("AM", new FlagIconSizes(R.drawable.styled_ic_flag_am_18, R.drawable.styled_ic_flag_am_24));
        hashMap2.put("AO", new FlagIconSizes(R.drawable.styled_ic_flag_ao_18, R.drawable.styled_ic_flag_ao_24));
        // Keys are not limited to sovereign states. Any two-letter code that has a put here
        // resolves, and any code without one returns null from get. Callers therefore need a null
        // check or a fallback for codes outside this list.
        hashMap2.put("AQ", new FlagIconSizes(R.drawable.styled_ic_flag_aq_18, R.drawable.styled_ic_flag_aq_24));
        hashMap2.put("AR", new FlagIconSizes(R.drawable.styled_ic_flag_ar_18, R.drawable.styled_ic_flag_ar_24));
        hashMap2.put("AS", new FlagIconSizes(R.drawable.styled_ic_flag_as_18, R.drawable.styled_ic_flag_as_24));
        hashMap2.put("AT", new FlagIconSizes(R.drawable.styled_ic_flag_at_18, R.drawable.styled_ic_flag_at_24));
        hashMap2.put("AU", new FlagIconSizes(R.drawable.styled_ic_flag_au_18, R.drawable.styled_ic_flag_au_24));
        hashMap2.put("AW", new FlagIconSizes(R.drawable.styled_ic_flag_aw_18, R.drawable.styled_ic_flag_aw_24));
        hashMap2.put("AX", new FlagIconSizes(R.drawable.styled_ic_flag_ax_18, R.drawable.styled_ic_flag_ax_24));
        hashMap2.put("AZ", new FlagIconSizes(R.drawable.styled_ic_flag_az_18, R.drawable.styled_ic_flag_az_24));
        // The entries run strictly in alphabetical order of key, and iteration order follows
        // insertion order. Appending a new code at the end of the block instead of in its sorted
        // place would make iteration stop being alphabetical.
        hashMap2.put("BA", new FlagIconSizes(R.drawable.styled_ic_flag_ba_18, R.drawable.styled_ic_flag_ba_24));
        hashMap2.put("BB", new FlagIconSizes(R.drawable.styled_ic_flag_bb_18, R.drawable.styled_ic_flag_bb_24));
        hashMap2.put("BD", new FlagIconSizes(R.drawable.styled_ic_flag_bd_18, R.drawable.styled_ic_flag_bd_24));
        hashMap2.put("BE", new FlagIconSizes(R.drawable.styled_ic_flag_be_18, R.drawable.styled_ic_flag_be_24));
        hashMap2.put("BF", new FlagIconSizes(R.drawable.styled_ic_flag_bf_18, R.drawable.styled_ic_flag_bf_24));
        hashMap2.put("BG", new FlagIconSizes(R.drawable.styled_ic_flag_bg_18, R.drawable.styled_ic_flag_bg_24));
        hashMap2.put("BH", new FlagIconSizes(R.drawable.styled_ic_flag_bh_18, R.drawable.styled_ic_flag_bh_24));
        hashMap2.put("BI", new FlagIconSizes(R.drawable.styled_ic_flag_bi_18, R.drawable.styled_ic_flag_bi_24));
        hashMap2.put("BJ", new FlagIconSizes(R.drawable.styled_ic_flag_bj_18, R.drawable.styled_ic_flag_bj_24));
        hashMap2.put("BL", new FlagIconSizes(R.drawable.styled_ic_flag_bl_18, R.drawable.styled_ic_flag_bl_24));
        hashMap2.put("BM", new FlagIconSizes(R.drawable.styled_ic_flag_bm_18, R.drawable.styled_ic_flag_bm_24));
        hashMap2.put("BN", new FlagIconSizes(R.drawable.styled_ic_flag_bn_18, R.drawable.styled_ic_flag_bn_24));
        hashMap2.put("BO", new FlagIconSizes(R.drawable.styled_ic_flag_bo_18, R.drawable.styled_ic_flag_bo_24));
        hashMap2.put("BQ", new FlagIconSizes(R.drawable.styled_ic_flag_bq_18, R.drawable.styled_ic_flag_bq_24));
        hashMap2.put("BR", new FlagIconSizes(R.drawable.styled_ic_flag_br_18, R.drawable.styled_ic_flag_br_24));
        hashMap2.put("BS", new FlagIconSizes(R.drawable.styled_ic_flag_bs_18, R.drawable.styled_ic_flag_bs_24));
        hashMap2.put("BT", new FlagIconSizes(R.drawable.styled_ic_flag_bt_18, R.drawable.styled_ic_flag_bt_24));
        // If the same key were put twice, the later put would replace the value, and the map would
        // keep only one entry for that code. The key would keep its original position in iteration
        // order, because re-putting an existing key does not move it in a LinkedHashMap.
        hashMap2.put("BV", new FlagIconSizes(R.drawable.styled_ic_flag_bv_18, R.drawable.styled_ic_flag_bv_24));
        hashMap2.put("BW", new FlagIconSizes(R.drawable.styled_ic_flag_bw_18, R.drawable.styled_ic_flag_bw_24));
        hashMap2.put("BY", new FlagIconSizes(R.drawable.styled_ic_flag_by_18, R.drawable.styled_ic_flag_by_24));
        hashMap2.put("BZ", new FlagIconSizes(R.drawable.styled_ic_flag_bz_18, R.drawable.styled_ic_flag_bz_24));
        hashMap2.put("CA", new FlagIconSizes(R.drawable.styled_ic_flag_ca_18, R.drawable.styled_ic_flag_ca_24));
        hashMap2.put("CC", new FlagIconSizes(R.drawable.styled_ic_flag_cc_18, R.drawable.styled_ic_flag_cc_24));
        hashMap2.put("CD", new FlagIconSizes(R.drawable.styled_ic_flag_cd_18, R.drawable.styled_ic_flag_cd_24));
        hashMap2.put("CF", new FlagIconSizes(R.drawable.styled_ic_flag_cf_18, R.drawable.styled_ic_flag_cf_24));
        hashMap2.put("CG", new FlagIconSizes(R.drawable.styled_ic_flag_cg_18, R.drawable.styled_ic_flag_cg_24));
        hashMap2.put("CH", new FlagIconSizes(R.drawable.styled_ic_flag_ch_18, R.drawable.styled_ic_flag_ch_24));
        hashMap2.put("CI", new FlagIconSizes(R.drawable.styled_ic_flag_ci_18, R.drawable.styled_ic_flag_ci_24));
        hashMap2.put("CK", new FlagIconSizes(R.drawable.styled_ic_flag_ck_18, R.drawable.styled_ic_flag_ck_24));
        hashMap2.put("CL", new FlagIconSizes(R.drawable.styled_ic_flag_cl_18, R.drawable.styled_ic_flag_cl_24));
        hashMap2.put("CM", new FlagIconSizes(R.drawable.styled_ic_flag_cm_18, R.drawable.styled_ic_flag_cm_24));
        hashMap2.put("CN", new FlagIconSizes(R.drawable.styled_ic_flag_cn_18, R.drawable.styled_ic_flag_cn_24));
        hashMap2.put("CO", new FlagIconSizes(R.drawable.styled_ic_flag_co_18, R.drawable.styled_ic_flag_co_24));
        hashMap2.put("CR", new FlagIconSizes(R.drawable.styled_ic_flag_cr_18, R.drawable.styled_ic_flag_cr_24));
        hashMap2.put("CU", new FlagIconSizes(R.drawable.styled_ic_flag_cu_18, R.drawable.styled_ic_flag_cu_24));
        hashMap2.put("CV", new FlagIconSizes(R.drawable.styled_ic_flag_cv_18, R.drawable.styled_ic_flag_cv_24));
        hashMap2.put("CW", new FlagIconSizes(R.drawable.styled_ic_flag_cw_18, R.drawable.styled_ic_flag_cw_24));
        hashMap2.put("CX", new FlagIconSizes(R.drawable.styled_ic_flag_cx_18, R.drawable.styled_ic_flag_cx_24));
        hashMap2.put("CY", new FlagIconSizes(R.drawable.styled_ic_flag_cy_18, R.drawable.styled_ic_flag_cy_24));
        hashMap2.put("CZ", new FlagIconSizes(R.drawable.styled_ic_flag_cz_18, R.drawable.styled_ic_flag_cz_24));
        hashMap2.put("DE", new FlagIconSizes(R.drawable.styled_ic_flag_de_18, R.drawable.styled_ic_flag_de_24));
        hashMap2.put("DJ", new FlagIconSizes(R.drawable.styled_ic_flag_dj_18, R.drawable.styled_ic_flag_dj_24));
        hashMap2.put("DK", new FlagIconSizes(R.drawable.styled_ic_flag_dk_18, R.drawable.styled_ic_flag_dk_24));
        hashMap2.put("DM", new FlagIconSizes(R.drawable.styled_ic_flag_dm_18, R.drawable.styled_ic_flag_dm_24));
        hashMap2.put("DO", new FlagIconSizes(R.drawable.styled_ic_flag_do_18, R.drawable.styled_ic_flag_do_24));
        hashMap2.put("DZ", new FlagIconSizes(R.drawable.styled_ic_flag_dz_18, R.drawable.styled_ic_flag_dz_24));
        hashMap2.put("EC", new FlagIconSizes(R.drawable.styled_ic_flag_ec_18, R.drawable.styled_ic_flag_ec_24));
        hashMap2.put("EE", new FlagIconSizes(R.drawable.styled_ic_flag_ee_18, R.drawable.styled_ic_flag_ee_24));
        hashMap2.put("EG", new FlagIconSizes(R.drawable.styled_ic_flag_eg_18, R.drawable.styled_ic_flag_eg_24));
        hashMap2.put("EH", new FlagIconSizes(R.drawable.styled_ic_flag_eh_18, R.drawable.styled_ic_flag_eh_24));
        hashMap2.put("ER", new FlagIconSizes(R.drawable.styled_ic_flag_er_18, R.drawable.styled_ic_flag_er_24));
        hashMap2.put("ES", new FlagIconSizes(R.drawable.styled_ic_flag_es_18, R.drawable.styled_ic_flag_es_24));
        hashMap2.put("ET", new FlagIconSizes(R.drawable.styled_ic_flag_et_18, R.drawable.styled_ic_flag_et_24));
        hashMap2.put("FI", new FlagIconSizes(R.drawable.styled_ic_flag_fi_18, R.drawable.styled_ic_flag_fi_24));
        hashMap2.put("FJ", new FlagIconSizes(R.drawable.styled_ic_flag_fj_18, R.drawable.styled_ic_flag_fj_24));
        hashMap2.put("FK", new FlagIconSizes(R.drawable.styled_ic_flag_fk_18, R.drawable.styled_ic_flag_fk_24));
        hashMap2.put("FM", new FlagIconSizes(R.drawable.styled_ic_flag_fm_18, R.drawable.styled_ic_flag_fm_24));
        hashMap2.put("FO", new FlagIconSizes(R.drawable.styled_ic_flag_fo_18, R.drawable.styled_ic_flag_fo_24));
        hashMap2.put("FR", new FlagIconSizes(R.drawable.styled_ic_flag_fr_18, R.drawable.styled_ic_flag_fr_24));
        hashMap2.put("GA", new FlagIconSizes(R.drawable.styled_ic_flag_ga_18, R.drawable.styled_ic_flag_ga_24));
        // The key for this entry is "GB", so a lookup with "UK" returns null. Callers that receive
        // country names or other code schemes must convert them to these exact two-letter keys
        // before looking up.
        hashMap2.put("GB", new FlagIconSizes(R.drawable.styled_ic_flag_gb_18, R.drawable.styled_ic_flag_gb_24));
        hashMap2.put("GD", new FlagIconSizes(R.drawable.styled_ic_flag_gd_18, R.drawable.styled_ic_flag_gd_24));
        hashMap2.put("GE", new FlagIconSizes(R.drawable.styled_ic_flag_ge_18, R.drawable.styled_ic_flag_ge_24));
        hashMap2.put("GF", new FlagIconSizes(R.drawable.styled_ic_flag_gf_18, R.drawable.styled_ic_flag_gf_24));
        hashMap2.put("GG", new FlagIconSizes(R.drawable.styled_ic_flag_gg_18, R.drawable.styled_ic_flag_gg_24));
        hashMap2.put("GH", new FlagIconSizes(R.drawable.styled_ic_flag_gh_18, R.drawable.styled_ic_flag_gh_24));
        hashMap2.put("GI", new FlagIconSizes(R.drawable.styled_ic_flag_gi_18, R.drawable.styled_ic_flag_gi_24));
        hashMap2.put("GL", new FlagIconSizes(R.drawable.styled_ic_flag_gl_18, R.drawable.styled_ic_flag_gl_24));
        hashMap2.put("GM", new FlagIconSizes(R.drawable.styled_ic_flag_gm_18, R.drawable.styled_ic_flag_gm_24));
        hashMap2.put("GN", new FlagIconSizes(R.drawable.styled_ic_flag_gn_18, R.drawable.styled_ic_flag_gn_24));
        hashMap2.put("GP", new FlagIconSizes(R.drawable.styled_ic_flag_gp_18, R.drawable.styled_ic_flag_gp_24));
        hashMap2.put("GQ", new FlagIconSizes(R.drawable.styled_ic_flag_gq_18, R.drawable.styled_ic_flag_gq_24));
        hashMap2.put("GR", new FlagIconSizes(R.drawable.styled_ic_flag_gr_18, R.drawable.styled_ic_flag_gr_24));
        hashMap2.put("GS", new FlagIconSizes(R.drawable.styled_ic_flag_gs_18, R.drawable.styled_ic_flag_gs_24));
        hashMap2.put("GT", new FlagIconSizes(R.drawable.styled_ic_flag_gt_18, R.drawable.styled_ic_flag_gt_24));
        hashMap2.put("GU", new FlagIconSizes(R.drawable.styled_ic_flag_gu_18, R.drawable.styled_ic_flag_gu_24));
        hashMap2.put("GW", new FlagIconSizes(R.drawable.styled_ic_flag_gw_18, R.drawable.styled_ic_flag_gw_24));
        hashMap2.put("GY", new FlagIconSizes(R.drawable.styled_ic_flag_gy_18, R.drawable.styled_ic_flag_gy_24));
        hashMap2.put("HK", new FlagIconSizes(R.drawable.styled_ic_flag_hk_18, R.drawable.styled_ic_flag_hk_24));
        hashMap2.put("HM", new FlagIconSizes(R.drawable.styled_ic_flag_hm_18, R.drawable.styled_ic_flag_hm_24));
        hashMap2.put("HN", new FlagIconSizes(R.drawable.styled_ic_flag_hn_18, R.drawable.styled_ic_flag_hn_24));
        hashMap2.put("HR", new FlagIconSizes(R.drawable.styled_ic_flag_hr_18, R.drawable.styled_ic_flag_hr_24));
        hashMap2.put("HT", new FlagIconSizes(R.drawable.styled_ic_flag_ht_18, R.drawable.styled_ic_flag_ht_24));
        hashMap2.put("HU", new FlagIconSizes(R.drawable.styled_ic_flag_hu_18, R.drawable.styled_ic_flag_hu_24));
        // "ID" is an ordinary String key here. It has no special meaning to the map, so get("ID")
        // returns this entry like any other code.
        hashMap2.put("ID", new FlagIconSizes(R.drawable.styled_ic_flag_id_18, R.drawable.styled_ic_flag_id_24));
        hashMap2.put("IE", new FlagIconSizes(R.drawable.styled_ic_flag_ie_18, R.drawable.styled_ic_flag_ie_24));
        hashMap2.put("IL", new FlagIconSizes(R.drawable.styled_ic_flag_il_18, R.drawable.styled_ic_flag_il_24));
        hashMap2.put("IM", new FlagIconSizes(R.drawable.styled_ic_flag_im_18, R.drawable.styled_ic_flag_im_24));
        hashMap2.put("IN", new FlagIconSizes(R.drawable.styled_ic_flag_in_18, R.drawable.styled_ic_flag_in_24));
        hashMap2.put("IO", new FlagIconSizes(R.drawable.styled_ic_flag_io_18, R.drawable.styled_ic_flag_io_24));
        hashMap2.put("IQ", new FlagIconSizes(R.drawable.styled_ic_flag_iq_18, R.drawable.styled_ic_flag_iq_24));
        hashMap2.put("IR", new FlagIconSizes(R.drawable.styled_ic_flag_ir_18, R.drawable.styled_ic_flag_ir_24));
        hashMap2.put("IS", new FlagIconSizes(R.drawable.styled_ic_flag_is_18, R.drawable.styled_ic_flag_is_24));
        hashMap2.put("IT", new FlagIconSizes(R.drawable.styled_ic_flag_it_18, R.drawable.styled_ic_flag_it_24));
        hashMap2.put("JE", new FlagIconSizes(R.drawable.styled_ic_flag_je_18, R.drawable.styled_ic_flag_je_24));
        hashMap2.put("JM", new FlagIconSizes(R.drawable.styled_ic_flag_jm_18, R.drawable.styled_ic_flag_jm_24));
        hashMap2.put("JO", new FlagIconSizes(R.drawable.styled_ic_flag_jo_18, R.drawable.styled_ic_flag_jo_24));
        hashMap2.put("JP", new FlagIconSizes(R.drawable.styled_ic_flag_jp_18, R.drawable.styled_ic_flag_jp_24));
        hashMap2.put("KE", new FlagIconSizes(R.drawable.styled_ic_flag_ke_18, R.drawable.styled_ic_flag_ke_24));
        hashMap2.put("KG", new FlagIconSizes(R.drawable.styled_ic_flag_kg_18, R.drawable.styled_ic_flag_kg_24));
        hashMap2.put("KH", new FlagIconSizes(R.drawable.styled_ic_flag_kh_18, R.drawable.styled_ic_flag_kh_24));
        hashMap2.put("KI", new FlagIconSizes(R.drawable.styled_ic_flag_ki_18, R.drawable.styled_ic_flag_ki_24));
        hashMap2.put("KM", new FlagIconSizes(R.drawable.styled_ic_flag_km_18, R.drawable.styled_ic_flag_km_24));
        hashMap2.put("KN", new FlagIconSizes(R.drawable.styled_ic_flag_kn_18, R.drawable.styled_ic_flag_kn_24));
        hashMap2.put("KP", new FlagIconSizes(R.drawable.styled_ic_flag_kp_18, R.drawable.styled_ic_flag_kp_24));
        hashMap2.put("KR", new FlagIconSizes(R.drawable.styled_ic_flag_kr_18, R.drawable.styled_ic_flag_kr_24));
        hashMap2.put("KW", new FlagIconSizes(R.drawable.styled_ic_flag_kw_18, R.drawable.styled_ic_flag_kw_24));
        hashMap2.put("KY", new FlagIconSizes(R.drawable.styled_ic_flag_ky_18, R.drawable.styled_ic_flag_ky_24));
        hashMap2.put("KZ", new FlagIconSizes(R.drawable.styled_ic_flag_kz_18, R.drawable.styled_ic_flag_kz_24));
        // Each put creates a new FlagIconSizes object, so each key refers to its own instance.
        // Comparing two looked-up values with == is false even when the codes are different
        // spellings that map to the same flag, because no code shares an instance with another.
        hashMap2.put("LA", new FlagIconSizes(R.drawable.styled_ic_flag_la_18, R.drawable.styled_ic_flag_la_24));
        hashMap2.put("LB", new FlagIconSizes(R.drawable.styled_ic_flag_lb_18, R.drawable.styled_ic_flag_lb_24));
        hashMap2.put("LC", new FlagIconSizes(R.drawable.styled_ic_flag_lc_18, R.drawable.styled_ic_flag_lc_24));
        hashMap2.put("LI", new FlagIconSizes(R.drawable.styled_ic_flag_li_18, R.drawable.styled_ic_flag_li_24));
        hashMap2.put("LK", new FlagIconSizes(R.drawable.styled_ic_flag_lk_18, R.drawable.styled_ic_flag_lk_24));
        hashMap2.put("LR", new FlagIconSizes(R.drawable.styled_ic_flag_lr_18, R.drawable.styled_ic_flag_lr_24));
        hashMap2.put("LS", new FlagIconSizes(R.drawable.styled_ic_flag_ls_18, R.drawable.styled_ic_flag_ls_24));
        hashMap2.put("LT", new FlagIconSizes(R.drawable.styled_ic_flag_lt_18, R.drawable.styled_ic_flag_lt_24));
        hashMap2.put("LU", new FlagIconSizes(R.drawable.styled_ic_flag_lu_18, R.drawable.styled_ic_flag_lu_24));
        hashMap2.put("LV", new FlagIconSizes(R.drawable.styled_ic_flag_lv_18, R.drawable.styled_ic_flag_lv_24));
        hashMap2.put("LY", new FlagIconSizes(R.drawable.styled_ic_flag_ly_18, R.drawable.styled_ic_flag_ly_24));
        hashMap2.put("MA", new FlagIconSizes(R.drawable.styled_ic_flag_ma_18, R.drawable.styled_ic_flag_ma_24));
        hashMap2.put("MC", new FlagIconSizes(R.drawable.styled_ic_flag_mc_18, R.drawable.styled_ic_flag_mc_24));
        hashMap2.put("MD", new FlagIconSizes(R.drawable.styled_ic_flag_md_18, R.drawable.styled_ic_flag_md_24));
        hashMap2.put("ME", new FlagIconSizes(R.drawable.styled_ic_flag_me_18, R.drawable.styled_ic_flag_me_24));
        hashMap2.put("MF", new FlagIconSizes(R.drawable.styled_ic_flag_mf_18, R.drawable.styled_ic_flag_mf_24));
        hashMap2.put("MG", new FlagIconSizes(R.drawable.styled_ic_flag_mg_18, R.drawable.styled_ic_flag_mg_24));
        hashMap2.put("MH", new FlagIconSizes(R.drawable.styled_ic_flag_mh_18, R.drawable.styled_ic_flag_mh_24));
        hashMap2.put("MK", new FlagIconSizes(R.drawable.styled_ic_flag_mk_18, R.drawable.styled_ic_flag_mk_24));
        hashMap2.put("ML", new FlagIconSizes(R.drawable.styled_ic_flag_ml_18, R.drawable.styled_ic_flag_ml_24));
        hashMap2.put("MM", new FlagIconSizes(R.drawable.styled_ic_flag_mm_18, R.drawable.styled_ic_flag_mm_24));
        hashMap2.put("MN", new FlagIconSizes(R.drawable.styled_ic_flag_mn_18, R.drawable.styled_ic_flag_mn_24));
        hashMap2.put("MO", new FlagIconSizes(R.drawable.styled_ic_flag_mo_18, R.drawable.styled_ic_flag_mo_24));
        hashMap2.put("MP", new FlagIconSizes(R.drawable.styled_ic_flag_mp_18, R.drawable.styled_ic_flag_mp_24));
        hashMap2.put("MQ", new FlagIconSizes(R.drawable.styled_ic_flag_mq_18, R.drawable.styled_ic_flag_mq_24));
        hashMap2.put("MR", new FlagIconSizes(R.drawable.styled_ic_flag_mr_18, R.drawable.styled_ic_flag_mr_24));
        hashMap2.put("MS", new FlagIconSizes(R.drawable.styled_ic_flag_ms_18, R.drawable.styled_ic_flag_ms_24));
        hashMap2.put("MT", new FlagIconSizes(R.drawable.styled_ic_flag_mt_18, R.drawable.styled_ic_flag_mt_24));
        hashMap2.put("MU", new FlagIconSizes(R.drawable.styled_ic_flag_mu_18, R.drawable.styled_ic_flag_mu_24));
        hashMap2.put("MV", new FlagIconSizes(R.drawable.styled_ic_flag_mv_18, R.drawable.styled_ic_flag_mv_24));
        hashMap2.put("MW", new FlagIconSizes(R.drawable.styled_ic_flag_mw_18, R.drawable.styled_ic_flag_mw_24));
        hashMap2.put("MX", new FlagIconSizes(R.drawable.styled_ic_flag_mx_18, R.drawable.styled_ic_flag_mx_24));
        hashMap2.put("MY", new FlagIconSizes(R.drawable.styled_ic_flag_my_18, R.drawable.styled_ic_flag_my_24));
        hashMap2.put("MZ", new FlagIconSizes(R.drawable.styled_ic_flag_mz_18, R.drawable.styled_ic_flag_mz_24));
        hashMap2.put("NA", new FlagIconSizes(R.drawable.styled_ic_flag_na_18, R.drawable.styled_ic_flag_na_24));
        hashMap2.put("NC", new FlagIconSizes(R.drawable.styled_ic_flag_nc_18, R.drawable.styled_ic_flag_nc_24));
        hashMap2.put("NE", new FlagIconSizes(R.drawable.styled_ic_flag_ne_18, R.drawable.styled_ic_flag_ne_24));
        hashMap2.put("NF", new FlagIconSizes(R.drawable.styled_ic_flag_nf_18, R.drawable.styled_ic_flag_nf_24));
        hashMap2.put("NG", new FlagIconSizes(R.drawable.styled_ic_flag_ng_18, R.drawable.styled_ic_flag_ng_24));
        hashMap2.put("NI", new FlagIconSizes(R.drawable.styled_ic_flag_ni_18, R.drawable.styled_ic_flag_ni_24));
        hashMap2.put("NL", new FlagIconSizes(R.drawable.styled_ic_flag_nl_18, R.drawable.styled_ic_flag_nl_24));
        // "NO" is only a key string. The map treats it like any other two-letter code and does not
        // read it as a boolean or a negative answer.
        hashMap2.put("NO", new FlagIconSizes(R.drawable.styled_ic_flag_no_18, R.drawable.styled_ic_flag_no_24));
        hashMap2.put("NP", new FlagIconSizes(R.drawable.styled_ic_flag_np_18, R.drawable.styled_ic_flag_np_24));
        hashMap2.put("NR", new FlagIconSizes(R.drawable.styled_ic_flag_nr_18, R.drawable.styled_ic_flag_nr_24));
        hashMap2.put("NU", new FlagIconSizes(R.drawable.styled_ic_flag_nu_18, R.drawable.styled_ic_flag_nu_24));
        hashMap2.put("NZ", new FlagIconSizes(R.drawable.styled_ic_flag_nz_18, R.drawable.styled_ic_flag_nz_24));
        hashMap2.put("OM", new FlagIconSizes(R.drawable.styled_ic_flag_om_18, R.drawable.styled_ic_flag_om_24));
        hashMap2.put("PA", new FlagIconSizes(R.drawable.styled_ic_flag_pa_18, R.drawable.styled_ic_flag_pa_24));
        hashMap2.put("PE", new FlagIconSizes(R.drawable.styled_ic_flag_pe_18, R.drawable.styled_ic_flag_pe_24));
        hashMap2.put("PF", new FlagIconSizes(R.drawable.styled_ic_flag_pf_18, R.drawable.styled_ic_flag_pf_24));
        hashMap2.put("PG", new FlagIconSizes(R.drawable.styled_ic_flag_pg_18, R.drawable.styled_ic_flag_pg_24));
        hashMap2.put("PH", new FlagIconSizes(R.drawable.styled_ic_flag_ph_18, R.drawable.styled_ic_flag_ph_24));
        hashMap2.put("PK", new FlagIconSizes(R.drawable.styled_ic_flag_pk_18, R.drawable.styled_ic_flag_pk_24));
        hashMap2.put("PL", new FlagIconSizes(R.drawable.styled_ic_flag_pl_18, R.drawable.styled_ic_flag_pl_24));
        hashMap2.put("PM", new FlagIconSizes(R.drawable.styled_ic_flag_pm_18, R.drawable.styled_ic_flag_pm_24));
        hashMap2.put("PN", new FlagIconSizes(R.drawable.styled_ic_flag_pn_18, R.drawable.styled_ic_flag_pn_24));
        hashMap2.put("PR", new FlagIconSizes(R.drawable.styled_ic_flag_pr_18, R.drawable.styled_ic_flag_pr_24));
        hashMap2.put("PS", new FlagIconSizes(R.drawable.styled_ic_flag_ps_18, R.drawable.styled_ic_flag_ps_24));
        hashMap2.put("PT", new FlagIconSizes(R.drawable.styled_ic_flag_pt_18, R.drawable.styled_ic_flag_pt_24));
        hashMap2.put("PW", new FlagIconSizes(R.drawable.styled_ic_flag_pw_18, R.drawable.styled_ic_flag_pw_24));
        hashMap2.put("PY", new FlagIconSizes(R.drawable.styled_ic_flag_py_18, R.drawable.styled_ic_flag_py_24));
        hashMap2.put("QA", new FlagIconSizes(R.drawable.styled_ic_flag_qa_18, R.drawable.styled_ic_flag_qa_24));
        hashMap2.put("RE", new FlagIconSizes(R.drawable.styled_ic_flag_re_18, R.drawable.styled_ic_flag_re_24));
        hashMap2.put("RO", new FlagIconSizes(R.drawable.styled_ic_flag_ro_18, R.drawable.styled_ic_flag_ro_24));
        hashMap2.put("RS", new FlagIconSizes(R.drawable.styled_ic_flag_rs_18, R.drawable.styled_ic_flag_rs_24));
        // The size suffixes 18 and 24 are part of the resource names only. This file does not
        // scale, check, or pick between the two sizes; that choice is left to whatever reads the
        // FlagIconSizes value.
        hashMap2.put("RU", new FlagIconSizes(R.drawable.styled_ic_flag_ru_18, R.drawable.styled_ic_flag_ru_24));
        hashMap2.put("RW", new FlagIconSizes(R.drawable.styled_ic_flag_rw_18, R.drawable.styled_ic_flag_rw_24));
        hashMap2.put("SA", new FlagIconSizes(R.drawable.styled_ic_flag_sa_18, R.drawable.styled_ic_flag_sa_24));
        hashMap2.put("SB", new FlagIconSizes(R.drawable.styled_ic_flag_sb_18, R.drawable.styled_ic_flag_sb_24));
        hashMap2.put("SC", new FlagIconSizes(R.drawable.styled_ic_flag_sc_18, R.drawable.styled_ic_flag_sc_24));
        hashMap2.put("SD", new FlagIconSizes(R.drawable.styled_ic_flag_sd_18, R.drawable.styled_ic_flag_sd_24));
        hashMap2.put("SE", new FlagIconSizes(R.drawable.styled_ic_flag_se_18, R.drawable.styled_ic_flag_se_24));
        hashMap2.put("SG", new FlagIconSizes(R.drawable.styled_ic_flag_sg_18, R.drawable.styled_ic_flag_sg_24));
        hashMap2.put("SH", new FlagIconSizes(R.drawable.styled_ic_flag_sh_18, R.drawable.styled_ic_flag_sh_24));
        hashMap2.put("SI", new FlagIconSizes(R.drawable.styled_ic_flag_si_18, R.drawable.styled_ic_flag_si_24));
        hashMap2.put("SJ", new FlagIconSizes(R.drawable.styled_ic_flag_sj_18, R.drawable.styled_ic_flag_sj_24));
        hashMap2.put("SK", new FlagIconSizes(R.drawable.styled_ic_flag_sk_18, R.drawable.styled_ic_flag_sk_24));
        hashMap2.put("SL", new FlagIconSizes(R.drawable.styled_ic_flag_sl_18, R.drawable.styled_ic_flag_sl_24));
        hashMap2.put("SM", new FlagIconSizes(R.drawable.styled_ic_flag_sm_18, R.drawable.styled_ic_flag_sm_24));
        hashMap2.put("SN", new FlagIconSizes(R.drawable.styled_ic_flag_sn_18, R.drawable.styled_ic_flag_sn_24));
        hashMap2.put("SO", new FlagIconSizes(R.drawable.styled_ic_flag_so_18, R.drawable.styled_ic_flag_so_24));
        hashMap2.put("SR", new FlagIconSizes(R.drawable.styled_ic_flag_sr_18, R.drawable.styled_ic_flag_sr_24));
        hashMap2.put("SS", new FlagIconSizes(R.drawable.styled_ic_flag_ss_18, R.drawable.styled_ic_flag_ss_24));
        hashMap2.put("ST", new FlagIconSizes(R.drawable.styled_ic_flag_st_18, R.drawable.styled_ic_flag_st_24));
        hashMap2.put("SV", new FlagIconSizes(R.drawable.styled_ic_flag_sv_18, R.drawable.styled_ic_flag_sv_24));
        hashMap2.put("SX", new FlagIconSizes(R.drawable.styled_ic_flag_sx_18, R.drawable.styled_ic_flag_sx_24));
        hashMap2.put("SY", new FlagIconSizes(R.drawable.styled_ic_flag_sy_18, R.drawable.styled_ic_flag_sy_24));
        hashMap2.put("SZ", new FlagIconSizes(R.drawable.styled_ic_flag_sz_18, R.drawable.styled_ic_flag_sz_24));
        hashMap2.put("TC", new FlagIconSizes(R.drawable.styled_ic_flag_tc_18, R.drawable.styled_ic_flag_tc_24));
        hashMap2.put("TD", new FlagIconSizes(R.drawable.styled_ic_flag_td_18, R.drawable.styled_ic_flag_td_24));
        hashMap2.put("TF", new FlagIconSizes(R.drawable.styled_ic_flag_tf_18, R.drawable.styled_ic_flag_tf_24));
        hashMap2.put("TG", new FlagIconSizes(R.drawable.styled_ic_flag_tg_18, R.drawable.styled_ic_flag_tg_24));
        hashMap2.put("TH", new FlagIconSizes(R.drawable.styled_ic_flag_th_18, R.drawable.styled_ic_flag_th_24));
        hashMap2.put("TJ", new FlagIconSizes(R.drawable.styled_ic_flag_tj_18, R.drawable.styled_ic_flag_tj_24));
        hashMap2.put("TK", new FlagIconSizes(R.drawable.styled_ic_flag_tk_18, R.drawable.styled_ic_flag_tk_24));
        hashMap2.put("TL", new FlagIconSizes(R.drawable.styled_ic_flag_tl_18, R.drawable.styled_ic_flag_tl_24));
        hashMap2.put("TM", new FlagIconSizes(R.drawable.styled_ic_flag_tm_18, R.drawable.styled_ic_flag_tm_24));
        hashMap2.put("TN", new FlagIconSizes(R.drawable.styled_ic_flag_tn_18, R.drawable.styled_ic_flag_tn_24));
        hashMap2.put("TO", new FlagIconSizes(R.drawable.styled_ic_flag_to_18, R.drawable.styled_ic_flag_to_24));
        hashMap2.put("TR", new FlagIconSizes(R.drawable.styled_ic_flag_tr_18, R.drawable.styled_ic_flag_tr_24));
        hashMap2.put("TT", new FlagIconSizes(R.drawable.styled_ic_flag_tt_18, R.drawable.styled_ic_flag_tt_24));
        hashMap2.put("TV", new FlagIconSizes(R.drawable.styled_ic_flag_tv_18, R.drawable.styled_ic_flag_tv_24));
        hashMap2.put("TW", new FlagIconSizes(R.drawable.styled_ic_flag_tw_18, R.drawable.styled_ic_flag_tw_24));
        hashMap2.put("TZ", new FlagIconSizes(R.drawable.styled_ic_flag_tz_18, R.drawable.styled_ic_flag_tz_24));
        hashMap2.put("UA", new FlagIconSizes(R.drawable.styled_ic_flag_ua_18, R.drawable.styled_ic_flag_ua_24));
        hashMap2.put("UG", new FlagIconSizes(R.drawable.styled_ic_flag_ug_18, R.drawable.styled_ic_flag_ug_24));
        hashMap2.put("UM", new FlagIconSizes(R.drawable.styled_ic_flag_um_18, R.drawable.styled_ic_flag_um_24));
        hashMap2.put("US", new FlagIconSizes(R.drawable.styled_ic_flag_us_18, R.drawable.styled_ic_flag_us_24));
        hashMap2.put("UY", new FlagIconSizes(R.drawable.styled_ic_flag_uy_18, R.drawable.styled_ic_flag_uy_24));
        hashMap2.put("UZ", new FlagIconSizes(R.drawable.styled_ic_flag_uz_18, R.drawable.styled_ic_flag_uz_24));
        hashMap2.put("VA", new FlagIconSizes(R.drawable.styled_ic_flag_va_18, R.drawable.styled_ic_flag_va_24));
        hashMap2.put("VC", new FlagIconSizes(R.drawable.styled_ic_flag_vc_18, R.drawable.styled_ic_flag_vc_24));
        hashMap2.put("VE", new FlagIconSizes(R.drawable.styled_ic_flag_ve_18, R.drawable.styled_ic_flag_ve_24));
        hashMap2.put("VG", new FlagIconSizes(R.drawable.styled_ic_flag_vg_18, R.drawable.styled_ic_flag_vg_24));
        hashMap2.put("VI", new FlagIconSizes(R.drawable.styled_ic_flag_vi_18, R.drawable.styled_ic_flag_vi_24));
        hashMap2.put("VN", new FlagIconSizes(R.drawable.styled_ic_flag_vn_18, R.drawable.styled_ic_flag_vn_24));
        hashMap2.put("VU", new FlagIconSizes(R.drawable.styled_ic_flag_vu_18, R.drawable.styled_ic_flag_vu_24));
        hashMap2.put("WF", new FlagIconSizes(R.drawable.styled_ic_flag_wf_18, R.drawable.styled_ic_flag_wf_24));
        hashMap2.put("WS", new FlagIconSizes(R.drawable.styled_ic_flag_ws_18, R.drawable.styled_ic_flag_ws_24));
        hashMap2.put("YE", new FlagIconSizes(R.drawable.styled_ic_flag_ye_18, R.drawable.styled_ic_flag_ye_24));
        hashMap2.put("YT", new FlagIconSizes(R.drawable.styled_ic_flag_yt_18, R.drawable.styled_ic_flag_yt_24));
        hashMap2.put("ZA", new FlagIconSizes(R.drawable.styled_ic_flag_za_18, R.drawable.styled_ic_flag_za_24));
        hashMap2.put("ZM", new FlagIconSizes(R.drawable.styled_ic_flag_zm_18, R.drawable.styled_ic_flag_zm_24));
        // This is the last put. Any new entry whose code sorts after "ZW" belongs after this line
        // and before the assignment below. An entry placed after that assignment would not compile
        // as a static-final write pattern, and it would also be outside the intended
        // table-building sequence.
        hashMap2.put("ZW", new FlagIconSizes(R.drawable.styled_ic_flag_zw_18, R.drawable.styled_ic_flag_zw_24));
        // The assignment happens only after every put has run. Under Java class-initialization
        // rules, no other thread can see flagIcons until the static block finishes, so readers
        // always get the fully filled map. The final field must be assigned exactly once here, so
        // deleting or duplicating this line breaks compilation. The map stays mutable, and a
        // caller that casts it and calls put or remove changes it for every other reader in the
        // process.
        flagIcons = hashMap;
    }
}
