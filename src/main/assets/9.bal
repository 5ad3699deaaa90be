mscardview4 com.maximussoft.mscardview.CardViewWrapper
shadow anywheresoftware.b4a.objects.PanelWrapper
label1 anywheresoftware.b4a.objects.LabelWrapper متن را با دوربین بخوانید
cho1 de.amberhome.objects.appcompat.ACCheckBoxWrapper فوکوس خودکار
cho2 de.amberhome.objects.appcompat.ACCheckBoxWrapper UseFalse
bso de.amberhome.objects.appcompat.ACButtonWrapper شروع
