/*
 * Maps a tap on the campus image to a building and opens that building's detail screen. The tap
 * becomes percent coordinates, is tested against fixed rectangles for each building, is resolved
 * by a priority chain into an id string, and is passed on as the BuildingID extra.
 */
package com.weltevex.ui.hospital;

import android.content.Intent;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

final class BuildingMapTapListener implements PhotoViewAttacher.OnPhotoTapListener {

	BuildingMapUI owner;
	
	BuildingMapTapListener(BuildingMapUI ui){
		
		owner=ui;
	}
	
	@Override
	public void onPhotoTap(View view, float x, float y) {

		// 点击位置换算为图片上的百分比坐标
		float px = x * 100.0F;
		// Example: a tap at x=0.75, y=0.30 of the image gives px=75, py=30.
		float py = y * 100.0F;

		boolean inBuilding2=false;
		boolean inBuilding3=false;
		boolean inBuilding5=false;
		boolean inBuilding6=false;
		boolean inBuilding8=false;
		boolean inBuilding1=false;
		
		// "0" means no building matched, and it is the only value that stops the launch.
		String id="0";
		
		// 判断点击落在哪栋楼的区域内
		if(px > 89.34524 && py > 51.34963 && px < 91.42857 && py < 55.13735){
			
			inBuilding1=true;
		}
		
		if(px > 72.99107 && py > 18.917295 && px < 80.49107 && py < 24.480507){
			
			inBuilding1=true;
		}
		
		// Every test uses strict bounds, so a point on an edge misses that rectangle; px=75, py=30
		// falls inside this one, giving building 1.
		if(px > 70.0744 && py > 24.71724 && px < 82.678566 && py < 41.288506){
			
			inBuilding1=true;
		}
		
		
		if(px > 72.99107 && py > 41.643604 && px < 77.36607 && py < 44.721123){
			
			inBuilding1=true;
		}
				
		
		
		
		if(px > 82.2619 && py > 46.851715 && px < 82.36607 && py < 54.900616){
			
			inBuilding1=true;
		}
		
		
		if(px > 86.0119 && py > 49.455772 && px < 88.92857 && py < 55.25571){
			
			inBuilding1=true;
			
		}
		
		
		if(px > 89.30059 && py > 13.290829 && px < 91.279755 && py < 18.617306){
			inBuilding2=true;
			
		}
		
		if(px > 72.11309 && py > 7.37252 && px < 86.904755 && py < 18.498941){
			inBuilding2=true;
			
		}
		
		if(px > 87.11309 && py > 11.041871 && px < 88.98809 && py < 18.380573){
			
			inBuilding2=true;
		}
		
		
		if(px > 49.821426 && py > 7.3387027 && px < 71.904755 && py < 13.848841){
			
			inBuilding3=true;
		}
		
		
		
		if(px > 20.357141 && py > 39.280243 && px < 23.392859 && py < 40.90355){
			
			inBuilding5=true;
		}
		
		if(px > 15.535714 && py > 16.55394 && px < 27.67857 && py < 23.250082){
			
			inBuilding5=true;
		}
		
		if(px > 4.642857 && py > 23.452995 && px < 37.857143 && py < 38.874416){
			
			inBuilding5=true;
		}
		
				
		
		if(px > 11.116072 && py > 43.08528 && px < 35.6994 && py < 49.59542){
			
			inBuilding6=true;
		}
		
		if(px > 22.05357 && py > 52.90967 && px < 34.4494 && py < 55.632095){
			
			inBuilding8=true;
		}
		
		if(px > 11.116071 && py > 53.383137 && px < 14.136905 && py < 55.750458){
			
			inBuilding8=true;
		}
		
		// This rectangle and the previous one share the edge py=55.750458, so a tap exactly on
		// that line matches neither.
		if(px > 11.116071 && py > 55.750458 && px < 34.866066 && py < 63.917725){
			
			inBuilding8=true;
		}
		
		
																			
		
		// If several flags are set, the chain picks building 1 first, then 2, 3, 5, 6 and 8.
		if(inBuilding1 == true){
			
			id="1";
			
		}else{
			
			if(inBuilding2 == true){
				
				id="2";
				
			}else{
					if(inBuilding3 == true){
					
					id="3";
					
				}else{
					
					if(inBuilding5 == true){
					
						id="5";
						
					}else{
						
						if(inBuilding6 == true){
							
							id="6";
							
						}else{
							
							if(inBuilding8 == true){
								
								id="8";
							}
						}
					}
				}
			}
		}
		
		
		// Only a matched tap opens the detail screen, keyed by the id string.
		if(!id.equals("0")){
			
			Intent intent=new Intent(owner, BuildingDetailUI.class);
			
			intent.putExtra("BuildingID", id);
			
			owner.startActivity(intent);
		}
	}	
}
