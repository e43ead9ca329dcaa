package com.huawei.petalpaysdk.api;

import com.huawei.petalpaysdk.entity.pay.PayResult;
import com.huawei.petalpaysdk.entity.withhold.WithholdResult;

/**
 * Sdk入口类
 *
 */
public interface PayApi {
    /**
     * pay
     *
     * @param order param
     * @return PayResult
     */
    PayResult pay(String order);
    /**
     * withhold
     *
     * @param signWithhold param
     * @return WithholdResult
     */
    WithholdResult withhold(String signWithhold);
    /**
     * payForRedPacket
     *
     * @param order param
     * @return PayResult
     */
    PayResult payForRedPacket(String order);
}
