package com.zalrivan.app.iart_school.bean;

import com.huawei.petalpaysdk.entity.pay.MercOrderApply;

/**
 * Signed Huawei Petal Pay order returned by MainApi.huaweipayGetSign. PayUtils serializes it back
 * to JSON and passes that string to PayApi.pay as the order, so it has the shape of the SDK's
 * order entity, MercOrderApply (mercOrder, payload, returnUrl, callbackUrl, signType, sign, ...).
 */
public class HuaweiPaySignBean extends MercOrderApply {
}
