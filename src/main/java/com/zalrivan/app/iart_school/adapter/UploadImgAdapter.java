/*
 * Manages a grid of picked image paths followed by an add tile, which is the list entry equal to
 * TAG. convert shows a rounded image with a delete button for each path and the upload tile for
 * TAG, and reports both clicks as child click events. addSource and removeSource edit the list in
 * place and then notify the adapter. Both keep the tile last while there is room, track in
 * selectCount how many more images may be picked, and return that count. getSourceData returns the
 * paths without the tile.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadImgAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    /**
     * The list handed to the constructor; the add and remove methods edit it in place and then
     * notify the adapter.
     */
    private List<String> datas;
    private int maxCount;
    public static final String TAG = "up";
    /**
     * Starts at maxCount, drops by one per added path and rises by one per removed path.
     */
    private int selectCount;

    public UploadImgAdapter(List<String> data,int maxCount) {
        super(R.layout.adapter_uploadimg,data);
        this.datas = data;
        this.maxCount = maxCount;
        selectCount = maxCount;
    }

    /**
     *  初始化各控件
     * */
    @Override
    protected void convert(BaseViewHolder holder, String str) {
        RelativeLayout rlUpload = holder.getView(R.id.rl_upload);
        RelativeLayout rlShowImg = holder.getView(R.id.rl_showimg);
        AppCompatImageView ivUploadImg =  holder.getView(R.id.iv_uploadimg);

        // Any entry other than TAG is treated as an image path and loaded by Glide with corners
        // rounded at 5.
        if(!TAG.equals(str)){
            rlUpload.setVisibility(View.GONE);
            rlShowImg.setVisibility(View.VISIBLE);
            holder.addOnClickListener(R.id.ll_delete);//删除点击事件
            Glide.with(mContext).load(str).apply(ConerTranfomerUtils.getAllCorners(5)).into(ivUploadImg);
        }else{
            rlUpload.setVisibility(View.VISIBLE);
            rlShowImg.setVisibility(View.GONE);
            holder.addOnClickListener(R.id.rl_upload);//选择图片点击事件
        }
    }

    /**
     *  添加图片资源
     * */
    public int addSource(String file){
        selectCount--;
        // The new path goes in front of the last entry, the add tile. For example, with maxCount
        // 3, adding b to [a, up] gives [a, b, up], which is not over 3, so the tile stays. Adding
        // c gives [a, b, c, up], size 4, so the tile is dropped.
        datas.add(datas.size()-1,file);//添加数据
        if(datas.size() > maxCount){ //删除加号图片
            datas.remove(datas.size()-1);
        }
        notifyDataSetChanged();
        return selectCount;
    }

    /**
     * 添加图片资源,许多张时
     * */
    public int addSource(List<String> datas){
        // A null or empty list changes nothing and returns the current count.
        if(datas ==null || datas.isEmpty()){
            return selectCount;
        }
        selectCount = selectCount - datas.size();//减去选择多少张图片
        for(String str : datas){
            this.datas.add(this.datas.size()-1,str);//添加数据
        }
        // Only the single trailing entry, the tile, is dropped once the list holds more than
        // maxCount entries.
        if(this.datas.size() > maxCount){//最后边拼接了加号
            this.datas.remove(this.datas.size()-1);
        }
        notifyDataSetChanged();
        return selectCount;
    }

    /**
     *
     * 删除图片资源
     * @param position 移除资源的位置
     * return 剩下可选择的图片数量
     * */
    public int removeSource(int position){
        datas.remove(position);
        selectCount++;
        // The tile comes back when the list falls below maxCount and its last entry is a path. For
        // example, with maxCount 3, removing position 0 from [a, b, c] leaves [b, c], which
        // becomes [b, c, up].
        if(datas.size() < maxCount && !datas.get(datas.size()-1).equals(TAG)){
            datas.add(TAG);
        }
        notifyItemRemoved(position);//删除刷新，用这个才会触发动画和事件，添加同理
        // Rebinding from position onward refreshes the positions of later rows, which the delete
        // click events report.
        notifyItemRangeChanged(position,datas.size());
        return selectCount;
    }

    /**
     * 图片资源清空后，可选择的图片数量回到最大值
     */
    public int resetSelectCount(){
        // Only the counter goes back to maxCount; the list itself is left as it is.
        selectCount = maxCount;
        return selectCount;
    }

    //获取数据
    public List<String> getSourceData(){
        // Returns a copy without the add tile; the adapter's own list keeps it.
        List<String> result = new ArrayList<>(datas);
        // The tile is stripped only when it is the last entry and the list is no larger than
        // maxCount; a full list holds maxCount paths and no tile.
        if(result.size() <= maxCount && TAG.equals(result.get(result.size()-1))){
            result.remove(result.size()-1);
        }
        return result;
    }
}
