/*
 * Constants for the Huawei Petal Pay setup. PayUtils reads PUBLIC_KEY to verify the SM2 signature
 * on Petal Pay trade results.
 */
package com.zalrivan.app.iart_school.pay;

public class ServerConfig {
    //回调地址
    public static final String CALLBACK_URL = "";

    //商户号列表
    public static final String[] MER_NO_ARRAY = new String[]{""};

    // サーバ署名時に使用する秘密鍵
    public static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";

    // 認証ID 本番用
    public static final String AUTH_ID = "YOUR_AUTH_ID";

    //商戸番号 本番用
    public static final String MERC_NO = "YOUR_MERC_NO";

    //公钥 本番用
    public static final String PUBLIC_KEY = "04ACC49064986A99248837EAFB75059EED47F7DB7E08AAE57932A0DA75D28BD4264B23805F3202801281A7233AA4A0ABC129DD445C76AF3731104956F75E62D785";

}
