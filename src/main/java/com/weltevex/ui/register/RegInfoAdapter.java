/*
 * Binds each RegInfo record to a list_item_reginfo row of labelled text fields. The response
 * handler swaps in a new list with setRegInfos and then calls notifyDataSetChanged; the adapter
 * never changes the list itself. A null list counts as empty.
 */
package com.weltevex.ui.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.RegInfo;

import java.util.ArrayList;

/**
 * Shows one registration record per row.
 */
final class RegInfoAdapter extends BaseAdapter {

  private ArrayList<RegInfo> regInfos = new ArrayList<RegInfo>();
  private LayoutInflater inflater;

  RegInfoAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  public void setRegInfos(ArrayList<RegInfo> arrays) {
    // Only the reference is swapped, so the caller must call notifyDataSetChanged afterwards for
    // the list to redraw.
    regInfos = arrays;
  }

  @Override
  public int getCount() {
    // A response whose items are null shows as an empty list.
    return (regInfos != null) ? regInfos.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return regInfos.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is used as the id.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      // A recycled row is reused. Every text field below is rewritten, so no earlier record shows
      // through.
      convertView = inflater.inflate(R.layout.list_item_reginfo, null);
    }
    // Each label is prefixed to its value by string concatenation, so a null value shows as the
    // text null.
    RegInfo regInfo = regInfos.get(position);
    ((TextView) convertView.findViewById(R.id.tv_mzlsh)).setText("门诊流水号:" + regInfo.getMZLSH());
    ((TextView) convertView.findViewById(R.id.tv_regdate)).setText("挂号日期:" + regInfo.getRegDate());
    ((TextView) convertView.findViewById(R.id.tv_deptname)).setText("科室:" + regInfo.getDeptName());
    ((TextView) convertView.findViewById(R.id.tv_typename)).setText("类别:" + regInfo.getTypeName());
    ((TextView) convertView.findViewById(R.id.tv_doctorname)).setText("医生:" + regInfo.getDoctorName());
    ((TextView) convertView.findViewById(R.id.tv_feename)).setText("费用名称:" + regInfo.getFeeName());
    ((TextView) convertView.findViewById(R.id.tv_fee)).setText("金额:" + regInfo.getFee());
    ((TextView) convertView.findViewById(R.id.tv_treaid)).setText("就诊号:" + regInfo.getTreaID());
    return convertView;
  }
}
