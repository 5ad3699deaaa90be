toolbar1 de.amberhome.objects.appcompat.ACToolbarDarkWrapper
tablayout1 de.amberhome.objects.TabLayoutWrapper
vp de.amberhome.viewpager.AHViewPager
