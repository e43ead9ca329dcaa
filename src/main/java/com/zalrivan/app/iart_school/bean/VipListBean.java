package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import java.util.List;

/**
 * Payload of scm/product/queryVIPlist, the VIP products shown as banners.
 */
public class VipListBean extends BaseBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One VIP product: banner image, and the reference value and category code VipDetailsActivity
     * opens.
     */
    public static class RowsBean {
        private String referencevalue;
        private String lclasscode;
        private String image;

        public String getReferencevalue() {
            return referencevalue;
        }

        public String getLclasscode() {
            return lclasscode;
        }

        public String getImage() {
            return image;
        }
    }
}
